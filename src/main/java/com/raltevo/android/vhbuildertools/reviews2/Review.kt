package com.raltevo.android.vhbuildertools.reviews2

import com.bazaarvoice.bvandroidsdk.Badge
import com.bazaarvoice.bvandroidsdk.Photo
import com.bazaarvoice.bvandroidsdk.SecondaryRating
import com.bazaarvoice.bvandroidsdk.SyndicationSource
import org.joda.time.DateTime

/**
 * A customer review of a product: its [title], [text] and [author], the star [rating] (1-5) the
 * reviewer gave, how many shoppers found it helpful ([score]), when it was submitted, and the
 * photos attached to it; the reviewer's ratings of single aspects ([secondaryRatings], keyed by
 * aspect id such as "Fit"), its [badges] (keyed by badge id) and, for a review first posted on
 * another site, that site ([syndicationSource], [isSyndicated]).
 *
 * The review list sorts by [stars], [score], [timestamp] (submission time in epoch milliseconds)
 * and by whether [photos] are present. The one-letter functions are the names the review rows
 * (review.ReviewViewHolder) read the same fields by.
 */
data class Review(
    val title: String? = null,
    val text: String? = null,
    val author: String? = null,
    val rating: Int = 0,
    val score: Int? = null,
    val submittedDate: DateTime? = null,
    val photos: List<Photo>? = null,
    val secondaryRatings: Map<String, SecondaryRating>? = null,
    val badges: Map<String, Badge>? = null,
    val isSyndicated: Boolean? = null,
    val syndicationSource: SyndicationSource? = null
) {
    /** The star rating, for the star sort orders. */
    val stars: Int get() = rating

    /** Submission time in epoch milliseconds; null when the date is not known. */
    val timestamp: Long? get() = submittedDate?.millis

    /** Full-size URLs of the review's photos, in order, leaving out photos without one. */
    fun photoUrls(): List<String> = photos.orEmpty().mapNotNull { it.content.normalUrl }

    /** The photos, none when the review has no photo list. */
    fun a(): List<Photo> = photos.orEmpty()

    fun c(): Map<String, Badge>? = badges

    fun h(): Int = rating

    fun j(): DateTime? = submittedDate

    fun l(): String? = text

    fun m(): Map<String, SecondaryRating>? = secondaryRatings

    fun o(): SyndicationSource? = syndicationSource

    fun p(): String? = title

    /** How many shoppers found the review helpful. */
    fun s(): Int? = score

    fun u(): String? = author

    fun v(): Boolean? = isSyndicated

    /** [score], [stars] and [timestamp] as the sort comparators of this package read them (ByKeyDescending, ByValue*, ThenBy*). */
    fun key(): Int? = score

    fun value(): Int = stars

    fun name(): Long? = timestamp
}
