package com.raltevo.android.vhbuildertools.availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** Play services' {@link GoogleApiAvailability} under its renamed name, as the maps fragment checks it. */
public final class ServicesAvailability {

    public static final ServicesAvailability instance = new ServicesAvailability();

    private ServicesAvailability() {
    }

    /** 0 when Play services at {@code minApkVersion} or newer is usable, else the ConnectionResult code. */
    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
