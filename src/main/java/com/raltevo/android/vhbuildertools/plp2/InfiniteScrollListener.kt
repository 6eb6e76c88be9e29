/*
 * Pages the product grid: on each scroll, once the last visible position is within the adapter's
 * threshold of the end, it either requests the next page or appends the loading item.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class InfiniteScrollListener(
    val adapter: ProductListAdapter,
    val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!adapter.loadingMore && adapter.pendingPosition > 0) {
            val totalItemCount = adapter.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            val itemsWithoutLoader =
                adapter.items.size - if (adapter.items.contains(adapter.loadingItem)) 1 else 0
            // E.g. threshold 15, 40 items, last visible 26: 40 - 26 = 14 is within reach, so if
            // fewer than pendingPosition items are loaded the next page is requested.
            if (itemsWithoutLoader < adapter.pendingPosition && totalItemCount - lastVisibleItem <= adapter.loadMoreThreshold) {
                adapter.loadingMore = true
                adapter.loadMoreListener.invoke(adapter.items.size - 1)
            } else if (totalItemCount - lastVisibleItem <= adapter.loadMoreThreshold) {
                adapter.addLoadingItem()
            }
        }
    }
}
