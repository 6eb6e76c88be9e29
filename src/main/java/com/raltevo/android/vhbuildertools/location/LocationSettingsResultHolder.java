/*
 * Response wrapper around one LocationSettingsResult, which is passed unchanged to the Response
 * constructor.
 */
package com.raltevo.android.vhbuildertools.location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * A {@link Response} for handling {@link LocationSettingsResult} response.
 *
 */
public final class LocationSettingsResultHolder extends Response {

    public LocationSettingsResultHolder(@NonNull LocationSettingsResult result) {
        super(result);
    }
}
