package com.raltevo.android.vhbuildertools.videobanner

import android.view.ScaleGestureDetector

/**
 * Class that sets a flag to true when a scale gesture is detected
 */
internal class ScaleFlagListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    var hasScaled = false

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        hasScaled = true
        // Returning false keeps the detector's scale factor measured from the gesture start
        // instead of resetting it.
        return false
    }
}
