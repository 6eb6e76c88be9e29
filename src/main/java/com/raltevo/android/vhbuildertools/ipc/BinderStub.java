package com.raltevo.android.vhbuildertools.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of Play services' common AIDL stubs: checks the interface token of each incoming call and hands the code,
 * data and reply parcels to {@link #dispatchTransaction}.
 */
public abstract class BinderStub extends Binder implements IInterface {

    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call, writing its answer to {@code reply}; returns false for an unknown code. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }
}
