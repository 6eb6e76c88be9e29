package com.raltevo.android.vhbuildertools.mapactions

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment

/**
 * Retries the delivery map's camera move once the map has loaded: the fragment moved the camera to [bounds]
 * before the map could size itself, which threw. [id] is the R8 lambda id the caller passes (10, this body).
 */
class MapLoadedAction(
    private val fragment: CheckoutDeliveryFragment,
    private val map: GoogleMap,
    private val bounds: LatLngBounds,
    val id: Int,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.animateCameraToBounds(map, bounds)
    }
}
