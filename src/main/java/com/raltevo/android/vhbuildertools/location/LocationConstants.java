/*
 * Non-instantiable class whose static initializer reads LocationApis.API, which forces that class
 * to initialize, and constructs one each of the location provider, geofence and settings
 * implementations.
 */
package com.raltevo.android.vhbuildertools.location;

import com.raltevo.android.vhbuildertools.api.Api;
import com.raltevo.android.vhbuildertools.locationimpl.GeofenceApiImpl;
import com.raltevo.android.vhbuildertools.locationimpl.LocationApis;
import com.raltevo.android.vhbuildertools.locationimpl.LocationProviderImpl;
import com.raltevo.android.vhbuildertools.locationimpl.LocationSettingsApiImpl;

public final class LocationConstants {

    public static final int NONE;

    static {
        NONE = 0;
        Api api = LocationApis.API;
        new LocationProviderImpl();
        new GeofenceApiImpl();
        new LocationSettingsApiImpl();
    }

    private LocationConstants() {

    }
}
