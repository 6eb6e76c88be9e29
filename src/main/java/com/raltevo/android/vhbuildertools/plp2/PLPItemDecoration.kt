/*
 * Spaces out items in a grid product list. The column, taken as position modulo span count, sets
 * the side gaps, and only the first row gets a full top gap, while every other vertical gap is
 * half spacing.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PLPItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
            ?: throw Exception("PLPItemDecoration requires parent recycler to use GridLayoutManager")

        val columnCount = layoutManager.spanCount
        val itemPosition = parent.getChildAdapterPosition(view)

        // In a two-column grid the outer edges get full spacing and the middle gutter half from
        // each side; with spacing 16, position 3 gets left 8 and right 16.
        when (itemPosition % columnCount) {
            1 -> {
                outRect.right = spacing
                outRect.left = spacing / 2
            }
            0 -> {
                outRect.right = spacing / 2
                outRect.left = spacing
            }
            else -> {
                outRect.right = spacing / 2
                outRect.left = spacing / 2
            }
        }

        if (itemPosition < columnCount) {
            outRect.top = spacing
            outRect.bottom = spacing / 2
        } else {
            outRect.top = spacing / 2
            outRect.bottom = spacing / 2
        }
    }
}
