package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Not a stand-in: the package-private GoogleMapOptions constructor of the served play-services-maps 19.0.0, for the
 * tree's copy of this library's creator (map/GoogleMapOptionsCreator), which reads the 18.0 fields (ids 2 to 20) from
 * outside this package. The map colour scheme that 19.0 adds is left at the library's default, 0, as when unset.
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static GoogleMapOptions googleMapOptions(byte zOrderOnTop, byte useViewLifecycle, int mapType, CameraPosition camera,
            byte zoomControls, byte compass, byte scrollGestures, byte zoomGestures, byte tiltGestures, byte rotateGestures,
            byte liteMode, byte mapToolbar, byte ambient, Float minZoom, Float maxZoom, LatLngBounds bounds,
            byte scrollDuringRotateOrZoom, Integer backgroundColor, String mapId) {
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, mapType, camera, zoomControls, compass, scrollGestures,
                zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar, ambient, minZoom, maxZoom, bounds,
                scrollDuringRotateOrZoom, backgroundColor, mapId, 0);
    }
}
