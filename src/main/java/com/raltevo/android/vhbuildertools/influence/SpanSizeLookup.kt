package com.raltevo.android.vhbuildertools.influence

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Column spans of the influencer page's two-column grid: product tiles (and their loading
 * placeholders) take one column each, every other row (titles, quotes, images, carousels, text)
 * the full width.
 */
class SpanSizeLookup(private val fragment: InfluencerFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val items = fragment.adapter.differ.currentList
        if (position !in items.indices) return FULL_WIDTH
        return when (items[position].viewType) {
            PRODUCT_TILE, PLACEHOLDER_TILE -> 1
            else -> FULL_WIDTH
        }
    }

    private companion object {
        const val FULL_WIDTH = 2
        const val PRODUCT_TILE = 1
        const val PLACEHOLDER_TILE = 8
    }
}
