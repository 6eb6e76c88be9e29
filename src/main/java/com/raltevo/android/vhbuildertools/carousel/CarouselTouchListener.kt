package com.raltevo.android.vhbuildertools.carousel

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Item-touch listener for a horizontal carousel that sits inside a vertically scrolling parent.
 *
 * Once a drag turns out to be more horizontal than vertical, the parents are asked not to intercept the rest of
 * the gesture, so the carousel scrolls sideways instead of the page taking the touch; a mostly vertical drag is left
 * to the parent. A touch on a carousel that is still flinging stops it, so a tap can land on an item.
 * It never consumes an event itself.
 */
open class CarouselTouchListener : RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                if (rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) rv.stopScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                if (dx > dy) rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
