/*
 * Wraps the shared broadcast hub: each getInstance call builds a fresh wrapper around the hub for
 * the given context, and sendBroadcast hands the intent to the hub and returns the hub's answer.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.Intent;

/** {@link BroadcastHub} under the name the localization code uses. */
public final class LocalBroadcaster {
    private final BroadcastHub hub;

    private LocalBroadcaster(BroadcastHub hub) {
        this.hub = hub;
    }

    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(BroadcastHub.getInstance(context));
    }

    public boolean sendBroadcast(Intent intent) {
        return hub.send(intent);
    }
}
