/*
 * Receives the map-ready callback and passes the map, wrapped in a GoogleMapImpl, to the stored
 * listener.
 */
package com.raltevo.android.vhbuildertools.map;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment;
import com.raltevo.android.vhbuildertools.mapdelegate.MapDelegate;
import com.raltevo.android.vhbuildertools.mapdelegate.MapReadyCallbackStub;

@SuppressWarnings("UnusedVariable")
public final class MapReadyAdapter extends MapReadyCallbackStub {

    public final PanoramaListener delegate;

    public MapReadyAdapter(@NonNull final MapHost host, final PanoramaListener listener) {
        this.delegate = listener;
    }


    @Override
    public final void onMapReady(final MapDelegate map) {
        // The listener is cast to CheckoutDeliveryFragment, so any other PanoramaListener
        // implementation throws ClassCastException here.
        GoogleMapImpl googleMapImpl = new GoogleMapImpl(map);
        ((CheckoutDeliveryFragment) this.delegate).onMapReady(googleMapImpl);
    }
}
