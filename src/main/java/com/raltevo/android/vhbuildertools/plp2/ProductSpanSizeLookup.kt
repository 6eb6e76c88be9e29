package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes of the product grid: product tiles (row type 4) and their placeholders (8) take one
 * column each; the paging loader (3), the promo banner (5) and any other row take the whole width.
 */
internal class ProductSpanSizeLookup(
    private val adapter: ProductListAdapter,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        when (adapter.items.getOrNull(position)?.viewType) {
            4, 8 -> 1
            else -> layoutManager.spanCount
        }
}
