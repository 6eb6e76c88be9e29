/*
 * Non-instantiable class whose static initializer reads ActivityApis.API, which forces that class
 * to initialize, and constructs an ActivityRecognitionApiImpl.
 */
package com.raltevo.android.vhbuildertools.location;

import com.raltevo.android.vhbuildertools.api.Api;
import com.raltevo.android.vhbuildertools.locationimpl.ActivityApis;
import com.raltevo.android.vhbuildertools.locationimpl.ActivityRecognitionApiImpl;

public final class ActivityConstants {

    public static final int NONE;

    static {
        NONE = 0;
        Api api = ActivityApis.API;
        new ActivityRecognitionApiImpl();
    }

    private ActivityConstants() {

    }
}
