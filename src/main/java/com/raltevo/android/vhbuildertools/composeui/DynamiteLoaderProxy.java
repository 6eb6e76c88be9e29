/*
 * Client-side binder proxy that asks a remote loader to create a module and returns the binder it
 * sends back as a RemoteObject. Every method follows the same steps. It obtains a data parcel from
 * BaseBinderProxy and writes the arguments in a fixed order. It calls transactForReply with a
 * method-specific code, reads one strong binder from the reply, converts it with
 * RemoteObjectStub.fromBinder and recycles the reply. The write order must match what the remote
 * side reads, so reordering or adding a write breaks the call.
 */
package com.raltevo.android.vhbuildertools.composeui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.raltevo.android.vhbuildertools.binderproxy.BaseBinderProxy;
import com.raltevo.android.vhbuildertools.binderproxy.BinderParcelHelper;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObject;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectStub;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectWrapper;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends wrapper, name and int under code 2; a RemoteException from the transaction reaches the
     * caller unchanged.
     */
    public final RemoteObject createModule(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = transactForReply(parcel, 2);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, because reading from a
        // recycled parcel is not valid.
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleV2(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper goes last, after the int, and the call uses code 8.
        BinderParcelHelper.writeStrongInterface(parcel, extraWrapper);
        Parcel reply = transactForReply(parcel, 8);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleWithFlags(RemoteObjectWrapper wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = transactForReply(parcel, 7);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleWithVersion(RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Same parcel layout as createModule; only the transaction code, 4, differs.
        Parcel reply = transactForReply(parcel, 4);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
