/*
 * Wraps map content in a FrameLayout that, on each touch down and up, asks the scroll container
 * reached through the fragment's presenter chain not to intercept touches, then dispatches the
 * event as usual.
 */
package com.raltevo.android.vhbuildertools.videobanner

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import uk.co.ralvavio.nbrownapp.ui.MySupportMapFragment

class MapTouchInterceptLayout(
    private val mapFragment: MySupportMapFragment,
    context: Context
) : FrameLayout(context) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                mapFragment.presenterHolder?.presenter?.binding?.scrollContainer?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_DOWN -> {
                mapFragment.presenterHolder?.presenter?.binding?.scrollContainer?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The request never consumes the event; the result is whatever FrameLayout dispatch
        // returns.
        return super.dispatchTouchEvent(ev)
    }
}
