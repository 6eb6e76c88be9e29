package com.raltevo.android.vhbuildertools.deferred;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Play services' {@code IObjectWrapper.Stub.asInterface}: turns a binder received from the remote module into a
 * {@link RemoteObject}, the local object itself when the binder lives in this process.
 */
public final class RemoteObjectStub {

    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private RemoteObjectStub() {
    }

    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteObject) {
            return (RemoteObject) local;
        }
        return new BinderRemoteObject(binder);
    }

    /** A remote object known only by its binder. */
    private static final class BinderRemoteObject implements RemoteObject {
        private final IBinder binder;

        BinderRemoteObject(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
