/*
 * Server-side binder base that registers itself under a descriptor and screens each incoming call
 * in onTransact before handing it to handleTransaction.
 */
package com.raltevo.android.vhbuildertools.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
    public InterfaceStub(String str) {
        attachInterface(this, str);
    }
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder.onTransact first; any it does not handle still reach
        // handleTransaction, without the interface check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException unless the request starts with this stub's descriptor as
            // its interface token.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }
}
