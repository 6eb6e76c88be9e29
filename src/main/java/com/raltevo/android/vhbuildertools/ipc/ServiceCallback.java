/*
 * A binder interface whose one operation, ping, takes and returns nothing.
 */
package com.raltevo.android.vhbuildertools.ipc;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void ping();
}
