package uk.co.ralvavio.nbrownapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment
import com.raltevo.android.vhbuildertools.checkout2.MapTouchListener
import com.raltevo.android.vhbuildertools.videobanner.MapTouchInterceptLayout

/**
 * The map of the delivery screen's collection points. Its view is wrapped in a [MapTouchInterceptLayout], so that
 * drags on the map stay with the map instead of scrolling the screen's scroll container, which the layout reaches
 * through [presenterHolder].
 */
class MySupportMapFragment : SupportMapFragment() {

    /** Set by the delivery screen once the map is set up. */
    var touchListener: MapTouchListener? = null

    /** What the touch-intercepting layout reaches the screen through: the [touchListener]. */
    val presenterHolder: MapTouchListener?
        get() = touchListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        return MapTouchInterceptLayout(this, requireContext()).apply { addView(mapView) }
    }
}
