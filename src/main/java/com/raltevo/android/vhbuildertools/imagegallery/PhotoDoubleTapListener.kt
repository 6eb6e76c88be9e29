/*
 * Replaces PhotoView's double-tap behaviour with a two-step toggle centred on the tap point,
 * animated. Single taps are reported as consumed and trigger nothing else.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import android.view.GestureDetector
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

class PhotoDoubleTapListener(val photoView: PhotoView) : GestureDetector.OnDoubleTapListener {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        try {
            // For example, with minimum 1 and medium 2, a tap at scale 1.5 zooms to 2, and the
            // next tap returns to 1.
            val scale = if (photoView.scale < photoView.mediumScale) {
                photoView.mediumScale
            } else {
                photoView.minimumScale
            }
            photoView.setScale(scale, motionEvent.x, motionEvent.y, true)
        } catch (ex: ArrayIndexOutOfBoundsException) {
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

}
