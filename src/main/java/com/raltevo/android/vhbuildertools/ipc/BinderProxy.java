/*
 * Wraps an IBinder as a ServiceCallback and hands it back from asBinder; ping does nothing and
 * sends no call through the binder.
 */
package com.raltevo.android.vhbuildertools.ipc;

import android.os.IBinder;

public final class BinderProxy implements ServiceCallback {

    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void ping() {
    }
}
