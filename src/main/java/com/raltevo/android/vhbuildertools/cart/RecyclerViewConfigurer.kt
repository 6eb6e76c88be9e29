package com.raltevo.android.vhbuildertools.cart

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal carousel snap to the item nearest the centre when a scroll or fling ends
 * (a [LinearSnapHelper]).
 */
class RecyclerViewConfigurer : LinearSnapHelper() {

    /** Attaches snapping to [recyclerView]. */
    fun configure(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)

    /** Same as [configure]. */
    fun attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
