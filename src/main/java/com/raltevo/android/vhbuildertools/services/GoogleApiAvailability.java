package com.raltevo.android.vhbuildertools.services;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Play services' {@link GoogleApiAvailabilityLight} under its renamed name; {@link #INSTANCE} is the shared
 * instance.
 */
public final class GoogleApiAvailability {

    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();

    private GoogleApiAvailability() {
    }

    /** 0 when Play services at {@code minApkVersion} or newer is installed and enabled, else the error code. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return availability.isGooglePlayServicesAvailable(context, minApkVersion);
    }

    /** The intent that lets the user resolve {@code errorCode}, or null when there is none. */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }
}
