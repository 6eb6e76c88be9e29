package com.google.android.gms.maps.model;

import android.os.IBinder;

/**
 * Not a stand-in: the package-private TileOverlayOptions constructor of the served play-services-maps 19.0.0, for the
 * tree's copy of this library's creator (mapparcel/TileOverlayOptionsCreator), which sits outside this package.
 */
public final class CreatorAccess {
    private CreatorAccess() {}

    public static TileOverlayOptions tileOverlayOptions(IBinder tileProvider, boolean visible, float zIndex, boolean fadeIn, float transparency) {
        return new TileOverlayOptions(tileProvider, visible, zIndex, fadeIn, transparency);
    }
}
