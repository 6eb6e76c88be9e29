/*
 * Wraps a MapDelegate and turns each map command into a Binder transaction. The delegate is cast
 * to MapDelegateProxy, a request Parcel is obtained from it, the arguments are written, and
 * transactVoid sends it with a fixed code. Any RemoteException is rethrown as the unchecked
 * RuntimeRemoteException, so callers need no checked handling.
 */
package com.raltevo.android.vhbuildertools.map;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.callback.MapLoadedCallback;
import com.raltevo.android.vhbuildertools.common.Checks;
import com.raltevo.android.vhbuildertools.deferred.RemoteObject;
import com.raltevo.android.vhbuildertools.ipc.BaseProxy;
import com.raltevo.android.vhbuildertools.ipc.ParcelHelper;
import com.raltevo.android.vhbuildertools.mapdelegate.MapDelegate;
import com.raltevo.android.vhbuildertools.mapdelegate.MapDelegateProxy;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

public final class GoogleMapImpl {

    @NonNull
    public final MapDelegate delegate;

    public ProjectionWrapper projection;

    public GoogleMapImpl(@NonNull MapDelegate delegate) {
        new HashMap<>();
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final void stopAnimation() {
        try {
            // The cast requires the delegate to be a MapDelegateProxy; any other MapDelegate
            // throws ClassCastException. Code 14 is sent with an empty request.
            BaseProxy proxy = (MapDelegateProxy) this.delegate;
            proxy.transactVoid(proxy.obtainData(), 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(CameraUpdate cameraUpdate) {
        try {
            MapDelegate map = this.delegate;
            // Only the RemoteObject held inside the CameraUpdate is written, under code 5.
            RemoteObject update = cameraUpdate.impl;
            BaseProxy proxy = (MapDelegateProxy) map;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeStrongInterface(data, update);
            proxy.transactVoid(data, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMapLoadedCallback(@Nullable MapLoadedCallback callback) {
        try {
            MapDelegate map = this.delegate;
            // A null callback is written as a null interface, under the same code 99 as a real
            // callback.
            if (callback == null) {
                BaseProxy proxy = (MapDelegateProxy) map;
                Parcel data = proxy.obtainData();
                ParcelHelper.writeStrongInterface(data, null);
                proxy.transactVoid(data, 99);
                return;
            }
            // The caller's callback is wrapped together with this map before it is written into
            // the request.
            MapLoadedCallbackWrapper wrapper = new MapLoadedCallbackWrapper(this, callback);
            BaseProxy proxy2 = (MapDelegateProxy) map;
            Parcel data2 = proxy2.obtainData();
            ParcelHelper.writeStrongInterface(data2, wrapper);
            proxy2.transactVoid(data2, 99);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
