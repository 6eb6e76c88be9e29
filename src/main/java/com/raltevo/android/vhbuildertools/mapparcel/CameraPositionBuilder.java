/*
 * Mutable holder for a camera's target, zoom, tilt and bearing. The no-argument constructor leaves
 * the floats at 0 and the target null, while the other copies all four from an existing
 * CameraPosition.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.raltevo.android.vhbuildertools.protocol.Preconditions;

public final class CameraPositionBuilder {
    public float bearing;
    public float tilt;
    public LatLng target;
    public float zoom;

    public CameraPositionBuilder() {
    }

    public CameraPositionBuilder(@NonNull CameraPosition cameraPosition) {
        // A null position is rejected here with this message before any field is read.
        Preconditions.checkNotNullWithMessage(cameraPosition, "previous must not be null.");
        this.target = cameraPosition.target;
        this.zoom = cameraPosition.zoom;
        this.tilt = cameraPosition.tilt;
        this.bearing = cameraPosition.bearing;
    }
}
