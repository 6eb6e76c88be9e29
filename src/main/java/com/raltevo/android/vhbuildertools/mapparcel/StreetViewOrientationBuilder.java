/*
 * Mutable bearing and tilt pair, either zero by default or copied from an existing
 * StreetViewPanoramaOrientation.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;

public final class StreetViewOrientationBuilder {
    public float bearing;
    public float tilt;

    public StreetViewOrientationBuilder() {
    }

    public StreetViewOrientationBuilder(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        // A null orientation is rejected with this message before either field is read.
        Preconditions.checkNotNullWithMessage(streetViewPanoramaOrientation, "StreetViewPanoramaOrientation must not be null.");
        this.bearing = streetViewPanoramaOrientation.bearing;
        this.tilt = streetViewPanoramaOrientation.tilt;
    }
}
