package com.raltevo.android.vhbuildertools.carousel3

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselCard
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

/**
 * A null image path takes the relative branch and yields the base URL with a trailing slash.
 * Subtitle, description and highlight are fixed.
 */
class BannerCarouselItem(
    val item: HomeScreenItem,
    val index: Int,
    baseImageUrl: String
) : CarouselCard {
    // Absolute URLs are used as they are, relative paths are resolved against the base image URL
    override val imageUrl: String = if (item.imagePath()?.startsWith("http") == true)
        item.imagePath() ?: ""
    else "$baseImageUrl/${item.imagePath() ?: ""}"
    override val title: String? = item.title()
    override val subtitle: String? = null
    override val description: String? = null
    override val isHighlighted: Boolean = false
    override val isEnabled: Boolean = true
}
