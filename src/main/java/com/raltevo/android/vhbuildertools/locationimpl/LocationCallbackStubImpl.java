package com.raltevo.android.vhbuildertools.locationimpl;

import com.raltevo.android.vhbuildertools.location.LocationCallbackStub;

/**
 * The binder the location service calls back on for one app {@link com.google.android.gms.location.LocationCallback}
 * (Play services' location callback binder): results and availability go to the callback of {@link #holder}.
 */
public final class LocationCallbackStubImpl extends LocationCallbackStub {

    public final CallbackHolder holder;

    public LocationCallbackStubImpl(CallbackHolder holder) {
        this.holder = holder;
    }

    /** A LocationCallback has no flush event, so a completed flush notifies no one. */
    @Override
    public void onFlushComplete() {
    }
}
