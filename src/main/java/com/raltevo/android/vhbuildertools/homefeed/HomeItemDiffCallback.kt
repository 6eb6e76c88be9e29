package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.recycler.DiffItemCallback

/**
 * Carousel rows are never reported as the same item, so they are always rebound.
 */
class HomeItemDiffCallback(
    private val adapter: HomeScreenAdapter
): DiffItemCallback<HomeScreenItem>() {

    /**
     * Other rows are matched by equality alone, so any change to them counts as a new item.
     */
    override fun areItemsTheSame(oldItem: HomeScreenItem, newItem: HomeScreenItem): Boolean {
        return oldItem == newItem
            && newItem.carouselType() != "recentlyViewedCarousel"
            && newItem.carouselType() != "skuCarousel"
    }

    /**
     * Uses the same equality as item identity.
     */
    override fun areContentsTheSame(oldItem: HomeScreenItem, newItem: HomeScreenItem): Boolean {
        return oldItem == newItem
    }
}
