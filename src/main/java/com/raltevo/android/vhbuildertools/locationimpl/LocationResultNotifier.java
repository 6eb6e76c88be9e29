/*
 * Pairs one location result with the binder that received it, as a ListenerHolder notifier that
 * passes the result to whatever LocationCallback the holder gives it.
 */
package com.raltevo.android.vhbuildertools.locationimpl;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.raltevo.android.vhbuildertools.listeners.ListenerHolder;

/** Hands one {@link LocationResult} received by {@link #binder} to the app's callback. */
public final class LocationResultNotifier implements ListenerHolder.Notifier<LocationCallback> {

    /**
     * Kept alongside the result; notifyListener never reads it.
     */
    public final LocationCallbackStubImpl binder;
    public final LocationResult result;

    public LocationResultNotifier(LocationCallbackStubImpl binder, LocationResult result) {
        this.binder = binder;
        this.result = result;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        // The same stored result is delivered on every call, so each callback given receives an
        // identical object.
        callback.onLocationResult(result);
    }
}
