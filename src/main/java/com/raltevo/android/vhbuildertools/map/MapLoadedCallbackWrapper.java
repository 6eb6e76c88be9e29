package com.raltevo.android.vhbuildertools.map;

import android.os.Parcel;

import com.raltevo.android.vhbuildertools.callback.MapLoadedCallback;
import com.raltevo.android.vhbuildertools.ipc.BinderStub;

/**
 * The binder the remote map calls when it has loaded (Play services' IOnMapLoadedCallback stub); call 1 is
 * passed on to the app's {@link MapLoadedCallback}.
 */
public final class MapLoadedCallbackWrapper extends BinderStub {

    private final MapLoadedCallback callback;

    public MapLoadedCallbackWrapper(GoogleMapImpl map, MapLoadedCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.callback = callback;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        callback.onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
