package com.raltevo.android.vhbuildertools.util

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bag.BagAdapter

/**
 * Swiping the new bag list's product rows (view type 0) left or right; other rows do not swipe.
 * [onSwipeAllowed] gets false while a row is being swiped and true once it is let go, so the page
 * can hold checkout meanwhile. Subclasses act on a finished swipe in [h] ([ItemTouchHelper.LEFT]
 * is 4, [ItemTouchHelper.RIGHT] 8).
 */
abstract class SwipeActionCallback(
    val context: Context,
    val adapter: BagAdapter,
    private val onSwipeAllowed: (Boolean) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /** A row was swiped off in [direction]. */
    abstract fun h(viewHolder: RecyclerView.ViewHolder, direction: Int)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = h(viewHolder, direction)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return 0
        return if (adapter.getItemViewType(position) == 0) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) onSwipeAllowed(false)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onSwipeAllowed(true)
    }
}
