package com.raltevo.android.vhbuildertools.homefeed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The home feed's item-touch listener: a touch on the feed while it is still flinging stops it, so
 * a tap lands on the row under the finger (as the carousels' own listener does for a carousel).
 * It never consumes an event. Guessed: what the feed's listener does is not in the app's code
 * beyond its name.
 */
class RecyclerTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rv.stopScroll()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
