/*
 * Holds one review's rating, author, text, sizing, sub-ratings, helpful count and optional images.
 * The companion builds sample reviews from an integer.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.imagecarousel.SampleData

/**
 * imageList and originallyPosted default to null; every other field must be given.
 */
data class ReviewItem(
    val starRating: Int,
    val verifiedBuyer: Boolean,
    val author: String,
    val date: String,
    val title: String,
    val description: String,
    val sizingPercentage: Float,
    val qualityStars: Int,
    val valueStars: Int,
    val numberFoundHelpful: Int,
    val imageList: List<ImageCarouselItem>? = null,
    val originallyPosted: String? = null
) {
    companion object ReviewItemFactory {
        /**
         * Setting addSampleImages to false leaves imageList null. numberFoundHelpful is it itself,
         * so it can be negative. it = Int.MAX_VALUE makes it + 1 wrap to Int.MIN_VALUE, which
         * gives qualityStars -2. it = -3 gives qualityStars -1 and valueStars 0.
         */
        fun create(
            it: Int,
            addSampleImages: Boolean = true
        ): ReviewItem {
            // For it = 7: starRating 3, qualityStars 4, valueStars 5. For it ≥ 0, starRating stays
            // 1..5, as do qualityStars and valueStars. A negative it gives starRating ≤
            // 1, e.g. -3 gives -2.
            return ReviewItem(
                starRating = it % 5 + 1,
                verifiedBuyer = true,
                author = "Author $it",
                date = "today",
                title = "Title",
                description = com.raltevo.android.vhbuildertools.q3.b(64).a().first(),
                sizingPercentage = 0.5f,
                qualityStars = (it + 1) % 5 + 1,
                valueStars = (it + 2) % 5 + 1,
                numberFoundHelpful = it,
                imageList = if (addSampleImages) SampleData.items else null,
                originallyPosted = "website.co.uk"
            )
        }
    }
}
