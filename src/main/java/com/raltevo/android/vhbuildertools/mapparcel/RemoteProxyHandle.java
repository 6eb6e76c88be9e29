/*
 * Wraps a remote map object and forwards equality, hashing, icon, z-index and unwrapping to it as
 * binder transactions. Each call casts remoteObject to RemoteMapObjectProxy, writes its arguments
 * into a parcel from obtainParcel and sends it under a fixed code. Every RemoteException is turned
 * into RuntimeRemoteException. Because equals and hashCode both cross the process boundary, each
 * hash map or set lookup on these handles costs binder calls.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.raltevo.android.vhbuildertools.mapdelegate.MapsParcelHelper;
import com.raltevo.android.vhbuildertools.mapdelegate.RemoteMapObject;
import com.raltevo.android.vhbuildertools.mapdelegate.RemoteMapObjectProxy;
import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObject;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectStub;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectWrapper;

public final class RemoteProxyHandle {
    public final RemoteMapObject remoteObject;

    public RemoteProxyHandle(RemoteMapObject remoteMapObject) {
        Preconditions.checkNotNull(remoteMapObject);
        this.remoteObject = remoteMapObject;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types return false without any transaction.
        if (!(obj instanceof RemoteProxyHandle)) {
            return false;
        }
        try {
            RemoteMapObjectProxy proxy = (RemoteMapObjectProxy) this.remoteObject;
            RemoteMapObject other = ((RemoteProxyHandle) obj).remoteObject;
            Parcel data = proxy.obtainParcel();
            // The other handle's object is written as an interface and sent under code 16; a
            // non-zero reply int means equal.
            MapsParcelHelper.writeInterface(data, other);
            Parcel reply = proxy.transactWithReply(data, 16);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteMapObjectProxy proxy = (RemoteMapObjectProxy) this.remoteObject;
            // Code 17 sends an empty parcel, and the hash comes entirely from the remote reply.
            Parcel reply = proxy.transactWithReply(proxy.obtainParcel(), 17);
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setRemoteIcon(BitmapDescriptorHolder bitmapDescriptorHolder) {
        RemoteMapObject mapObject = this.remoteObject;
        try {
            // A null holder throws NullPointerException here, before any parcel is obtained.
            RemoteObject icon = bitmapDescriptorHolder.remoteHandle;
            RemoteMapObjectProxy proxy = (RemoteMapObjectProxy) mapObject;
            Parcel data = proxy.obtainParcel();
            MapsParcelHelper.writeInterface(data, icon);
            // Code 18 expects no reply, so nothing is read or recycled in this method.
            proxy.transactNoResult(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float f) {
        try {
            RemoteMapObjectProxy proxy = (RemoteMapObjectProxy) this.remoteObject;
            Parcel data = proxy.obtainParcel();
            // The z-index is the only value written, and it is sent under code 27.
            data.writeFloat(f);
            proxy.transactNoResult(data, 27);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Object unwrapRemote() {
        try {
            RemoteMapObjectProxy proxy = (RemoteMapObjectProxy) this.remoteObject;
            Parcel reply = proxy.transactWithReply(proxy.obtainParcel(), 30);
            RemoteObject handle = RemoteObjectStub.fromBinder(reply.readStrongBinder());
            reply.recycle();
            // The reply binder from code 30 is converted to a RemoteObject and passed to
            // RemoteObjectWrapper.unwrap, whose result is returned as is.
            return RemoteObjectWrapper.unwrap(handle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
