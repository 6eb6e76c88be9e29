package com.raltevo.android.vhbuildertools.carousel.ui

/**
 * A card in an image carousel (home banner carousels, influencer images): its image and texts,
 * and how it is shown. Cards are enabled, tappable, not highlighted and image-width unless they
 * say otherwise.
 */
interface CarouselCard {
    val imageUrl: String
    val title: String?
    val subtitle: String?
    val description: String? get() = null
    val titleBeneathImage: String? get() = null
    val isHighlighted: Boolean get() = false
    val isEnabled: Boolean get() = true
    val isActionable: Boolean get() = isEnabled
    val isFullWidth: Boolean get() = false
}
