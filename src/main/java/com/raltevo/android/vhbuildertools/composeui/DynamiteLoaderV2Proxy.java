/*
 * Binder proxy for a second loader interface. Both of its methods write the same argument sequence
 * (wrapper, string, int, second wrapper) and read back one strong binder, which
 * RemoteObjectStub.fromBinder converts.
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

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Uses code 3; because the layout matches createModuleWithExtra, only the code selects which
     * remote method runs.
     */
    public final RemoteObject createModuleV2Extended(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        BinderParcelHelper.writeStrongInterface(parcel, extraWrapper);
        Parcel reply = transactForReply(parcel, 3);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        // The reply is recycled after the binder is read and before returning, so the caller never
        // holds the parcel.
        reply.recycle();
        return result;
    }

    /**
     * Code 2 here; swapping the codes between the two methods would call the other remote method,
     * since the argument layouts are identical.
     */
    public final RemoteObject createModuleWithExtra(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainData();
        BinderParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        BinderParcelHelper.writeStrongInterface(parcel, extraWrapper);
        Parcel reply = transactForReply(parcel, 2);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
