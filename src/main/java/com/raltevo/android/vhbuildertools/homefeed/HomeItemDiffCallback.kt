package com.raltevo.android.vhbuildertools.homefeed

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
/**
 * Carousel rows are never reported as the same item, so they are always rebound.
 */
class HomeItemDiffCallback(
    private val adapter: HomeScreenAdapter
): DiffUtil.ItemCallback<HomeScreenItem>() {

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
