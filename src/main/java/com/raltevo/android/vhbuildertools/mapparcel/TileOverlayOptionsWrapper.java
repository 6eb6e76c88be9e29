/*
 * The constructor reads the given options' p0 field as a TileProviderDelegate into a local
 * variable.
 */
package com.raltevo.android.vhbuildertools.mapparcel;

import com.raltevo.android.vhbuildertools.tileprovider.TileProviderDelegate;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsWrapper {
    public TileOverlayOptionsWrapper(TileOverlayOptions opt) {
        TileProviderDelegate tileProvider = opt.p0;
    }
}
