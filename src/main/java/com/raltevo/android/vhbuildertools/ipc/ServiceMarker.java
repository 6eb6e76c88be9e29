/*
 * A binder interface with no operations beyond the inherited asBinder.
 */
package com.raltevo.android.vhbuildertools.ipc;

import android.os.IInterface;

public interface ServiceMarker extends IInterface {
}
