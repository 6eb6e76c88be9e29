/*
 * Marker binder interface, adding nothing to IInterface, that both CertData stubs implement.
 */
package com.raltevo.android.vhbuildertools.protocol;

import android.os.IInterface;

public interface CertDataInterface extends IInterface {
}
