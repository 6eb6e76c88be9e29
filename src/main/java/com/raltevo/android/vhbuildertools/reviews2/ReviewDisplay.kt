package com.raltevo.android.vhbuildertools.reviews2

import com.bazaarvoice.bvandroidsdk.Photo

/**
 * A product's reviews as the product pages show them: the loaded reviews ([results]) and the
 * product's review statistics (count, average and per-aspect ratings, star distribution,
 * recommendations). [productSummary] names the product the reviews are for.
 *
 * A display is complete only with both reviews and statistics; the screens treat anything less as
 * no reviews.
 */
data class ReviewDisplay(
    val results: List<Review>? = null,
    val statistics: Statistics? = null,
    val productSummary: ProductSummary? = null
) {
    /** The statistics under the name the all-reviews screen checks. */
    val ratingStatistics: Statistics? get() = statistics

    val reviews: List<Review>? get() = results

    /** The loaded reviews under the name the product page's bottom options binding reads. */
    val items: List<Review>? get() = results

    val reviewCount: Int? get() = statistics?.totalReviewCount
    val averageRating: Float? get() = statistics?.averageOverallRating

    val qualityRating: Float? get() = statistics?.secondaryAverages?.get(QUALITY)
    val valueRating: Float? get() = statistics?.secondaryAverages?.get(VALUE)
    val styleRating: Float? get() = statistics?.secondaryAverages?.get(STYLE)
    val comfortRating: Float? get() = statistics?.secondaryAverages?.get(COMFORT)
    val sizingRating: Float? get() = statistics?.secondaryAverages?.get(SIZING)
    val fitRating: Float? get() = statistics?.secondaryAverages?.get(FIT)

    /**
     * The most helpful favourable review (4 or 5 stars) and the most helpful critical one (1 or 2
     * stars), or null unless there is one of each.
     */
    val helpfulCriticalPair: Pair<Review, Review>?
        get() {
            val all = results.orEmpty()
            val helpful = all.filter { it.rating >= 4 }.maxByOrNull { it.score ?: 0 } ?: return null
            val critical = all.filter { it.rating in 1..2 }.maxByOrNull { it.score ?: 0 } ?: return null
            return helpful to critical
        }

    /** The first reviews, as many as the product page lists before "see all". */
    val topReviews: List<Review> get() = results.orEmpty().take(TOP_REVIEW_COUNT)

    fun totalReviews(): Int? = statistics?.totalReviewCount
    fun recommendedCount(): Int? = statistics?.recommendedCount
    fun averageRating(): Float? = statistics?.averageOverallRating
    fun ratingBuckets(): List<RatingBucket>? = statistics?.ratingDistribution

    /** Up to [limit] photos from the loaded reviews, in review order. */
    fun photos(limit: Int): List<Photo> = results.orEmpty().flatMap { it.photos.orEmpty() }.take(limit)

    /** The review statistics of a product. [secondaryAverages] maps an aspect ("Quality", "Fit" ...) to its average. */
    data class Statistics(
        val totalReviewCount: Int? = null,
        val averageOverallRating: Float? = null,
        val recommendedCount: Int? = null,
        val ratingDistribution: List<RatingBucket>? = null,
        val secondaryAverages: Map<String, Float>? = null
    )

    /** How many reviews gave [rating] stars. */
    data class RatingBucket(val rating: Int, val count: Int) {
        fun rating(): Int = rating
        fun count(): Int = count
    }

    /** The product a set of reviews belongs to. */
    data class ProductSummary(val productId: String? = null, val name: String? = null)

    companion object {
        const val TOP_REVIEW_COUNT = 5
        const val QUALITY = "Quality"
        const val VALUE = "Value"
        const val STYLE = "Style"
        const val COMFORT = "Comfort"
        const val SIZING = "Sizing"
        const val FIT = "Fit"
    }
}
