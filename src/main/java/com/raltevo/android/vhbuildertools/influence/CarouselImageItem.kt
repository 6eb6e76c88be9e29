/*
 * Presents one image URL as an always-enabled carousel card with no title, subtitle or link, and
 * it is never a video. The influencer adapter makes one card per carousel URL.
 */
package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselCard

class CarouselImageItem(private val image: String) : CarouselCard {
    override val imageUrl: String
        get() = image

    override val title: String?
        get() = null

    override val subtitle: String?
        get() = null

    fun getLink(): String? {
        return null
    }

    fun isVideo(): Boolean {
        return false
    }

    override val isEnabled: Boolean
        get() = true
}
