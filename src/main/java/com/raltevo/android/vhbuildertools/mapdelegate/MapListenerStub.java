package com.raltevo.android.vhbuildertools.mapdelegate;

import android.os.Parcel;

import com.raltevo.android.vhbuildertools.ipc.BinderStub;

/**
 * Base of the binder a map listener is handed to the remote map as (Play services' map listener stub). The
 * tree's {@link com.raltevo.android.vhbuildertools.map.MapListener} declares no call, so the stub answers none:
 * every transaction code is unknown to it. The descriptor is GUESSED (the maps click listener's).
 */
public abstract class MapListenerStub extends BinderStub {

    protected MapListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
