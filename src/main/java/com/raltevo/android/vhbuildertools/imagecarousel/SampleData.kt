package com.raltevo.android.vhbuildertools.imagecarousel

/**
 * The image carousel's sample images, as the review samples attach them (reviews.ReviewItem): three images with no
 * address, so an image view shows its own placeholder (the samples load nothing).
 */
object SampleData {
    val items: List<ImageCarouselItem> = List(3) { ImageCarouselItem(false, "", null, null, null, false) }
}
