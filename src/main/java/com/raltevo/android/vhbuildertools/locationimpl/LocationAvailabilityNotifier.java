/*
 * Pairs one availability update with the binder that received it, as a ListenerHolder notifier
 * that passes the update to whatever LocationCallback the holder gives it.
 */
package com.raltevo.android.vhbuildertools.locationimpl;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.raltevo.android.vhbuildertools.listeners.ListenerHolder;

/** Hands one {@link LocationAvailability} received by {@link #binder} to the app's callback. */
public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {

    /**
     * Kept alongside the update; notifyListener never reads it.
     */
    public final LocationCallbackStubImpl binder;
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationCallbackStubImpl binder, LocationAvailability availability) {
        this.binder = binder;
        this.availability = availability;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        // The same stored object is delivered on every call, so each callback this notifier is
        // given receives an identical update.
        callback.onLocationAvailability(availability);
    }
}
