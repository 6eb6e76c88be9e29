package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselCard

/**
 * Image-only carousel card: it has no title, subtitle or link, is never a video and is always
 * enabled.
 */
class CarouselImageItem(private val image: String) : CarouselCard {
    override fun getImage(): String {
        return image
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getLink(): String? {
        return null
    }

    override fun isVideo(): Boolean {
        return false
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
