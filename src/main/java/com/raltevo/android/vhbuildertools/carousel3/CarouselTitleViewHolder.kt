/*
 * Binds a home screen item into the video banner layout inherited from VideoBannerViewHolder. The
 * caption drives the subtitle row, and the whole row is hidden when the item has no video banner.
 */
package com.raltevo.android.vhbuildertools.carousel3

import android.view.View
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder

class CarouselTitleViewHolder(view: View): VideoBannerViewHolder(view), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        val subtitle: String? = item.caption()
        // Divider and label are toggled together, so a null or empty caption hides both.
        if (subtitle.isNullOrEmpty()) {
            binding.subtitleDivider.visibility = View.GONE
            binding.subtitleLabel.visibility = View.GONE
        } else {
            binding.subtitleDivider.visibility = View.VISIBLE
            binding.subtitleLabel.visibility = View.VISIBLE
            binding.subtitleLabel.text = subtitle
        }
        binding.contentContainer.contentDescription = item.contentDescription()
        eventSource = item.eventSource()
        // When videoBanner() is null the entire itemView is set to GONE rather than only the
        // banner.
        item.videoBanner()?.let {
            bindVideoBanner(it)
        }?: run { itemView.visibility = View.GONE }

    }
}
