package com.raltevo.android.vhbuildertools.locationimpl;

import com.google.android.gms.location.LocationCallback;
import com.raltevo.android.vhbuildertools.listeners.ListenerHolder;

/**
 * The app's location callback as a location callback binder delivers to it; the binder reads
 * {@link #listenerHolder} under this object's lock.
 */
public final class CallbackHolder {

    public ListenerHolder<LocationCallback> listenerHolder;

    public CallbackHolder(ListenerHolder<LocationCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
