/*
 * Static entry point that turns a Bitmap into a BitmapDescriptorHolder by sending it over binder
 * through the static delegate. The delegate must be assigned before fromBitmap is called, because
 * a null delegate fails the Preconditions check with the shown message.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.raltevo.android.vhbuildertools.mapdelegate.BitmapDescriptorFactoryDelegate;
import com.raltevo.android.vhbuildertools.mapdelegate.BitmapDescriptorFactoryProxy;
import com.raltevo.android.vhbuildertools.mapdelegate.MapsParcelHelper;
import com.raltevo.android.vhbuildertools.protocol.Preconditions;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObject;
import com.raltevo.android.vhbuildertools.remoteobject.RemoteObjectStub;

public final class BitmapDescriptorFactory {
    /**
     * Shared by all callers and read once per call into a local; it must be a
     * BitmapDescriptorFactoryProxy, or the cast throws ClassCastException.
     */
    public static BitmapDescriptorFactoryDelegate delegate;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptorHolder fromBitmap(Bitmap bitmap) {
        try {
            BitmapDescriptorFactoryDelegate factoryDelegate = delegate;
            Preconditions.checkNotNullWithMessage(factoryDelegate, "IBitmapDescriptorFactory is not initialized");
            BitmapDescriptorFactoryProxy proxy = (BitmapDescriptorFactoryProxy) factoryDelegate;
            Parcel data = proxy.obtainParcel();
            MapsParcelHelper.writeParcelable(data, bitmap);
            // Transaction code 6; the binder read from the reply becomes the holder's handle,
            // which setRemoteIcon later writes back.
            Parcel reply = proxy.transactWithReply(data, 6);
            RemoteObject descriptor = RemoteObjectStub.fromBinder(reply.readStrongBinder());
            reply.recycle();
            return new BitmapDescriptorHolder(descriptor);
        } catch (RemoteException e) {
            // RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers need
            // no throws clause.
            throw new RuntimeRemoteException(e);
        }
    }
}
