package com.raltevo.android.vhbuildertools.callback;

/** Told when the map has finished rendering (Play services' GoogleMap.OnMapLoadedCallback). */
public interface MapLoadedCallback {
    void onMapLoaded();
}
