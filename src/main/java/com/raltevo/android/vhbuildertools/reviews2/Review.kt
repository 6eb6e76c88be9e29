package com.raltevo.android.vhbuildertools.reviews2

import com.bazaarvoice.bvandroidsdk.Photo
import org.joda.time.DateTime

/**
 * A customer review of a product: its [title], [text] and [author], the star [rating] (1-5) the
 * reviewer gave, how many shoppers found it helpful ([score]), when it was submitted, and the
 * photos attached to it.
 *
 * The review list sorts by [stars], [score], [timestamp] (submission time in epoch milliseconds)
 * and by whether [photos] are present.
 */
data class Review(
    val title: String? = null,
    val text: String? = null,
    val author: String? = null,
    val rating: Int = 0,
    val score: Int? = null,
    val submittedDate: DateTime? = null,
    val photos: List<Photo>? = null
) {
    /** The star rating, for the star sort orders. */
    val stars: Int get() = rating

    /** Submission time in epoch milliseconds; null when the date is not known. */
    val timestamp: Long? get() = submittedDate?.millis

    /** Full-size URLs of the review's photos, in order, leaving out photos without one. */
    fun photoUrls(): List<String> = photos.orEmpty().mapNotNull { it.content.normalUrl }
}
