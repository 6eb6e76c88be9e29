package com.raltevo.android.vhbuildertools.binderproxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of Play services' AIDL proxies: the remote binder, its interface descriptor, and the calls made on it.
 * The renamed callers use two names for each helper, and both are kept.
 */
public class BaseBinderProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data parcel with the interface token already written. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Same as {@link #obtainData()}. */
    public final Parcel obtainParcel() {
        return obtainData();
    }

    /**
     * Sends {@code data} as call {@code code}, recycles it and returns the reply with its exception header read;
     * the caller recycles the reply.
     */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Same as {@link #transactForReply(Parcel, int)}. */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        return transactForReply(data, code);
    }

    /** Sends {@code data} as call {@code code} and waits for it, rethrowing an exception the remote side reports. */
    public final void transactVoid(Parcel data, int code) throws RemoteException {
        transactForReply(data, code).recycle();
    }

    /** Same as {@link #transactVoid(Parcel, int)}. */
    public final void transactNoResult(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }
}
