package com.raltevo.android.vhbuildertools.availability;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The Play services version this build of the client library needs. */
public final class ServicesVersion {

    public static final int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ServicesVersion() {
    }
}
