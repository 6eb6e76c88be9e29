// Stand-in for com.bazaarvoice.bvandroidsdk.ReviewResponse (Bazaarvoice Android SDK, not served by Maven Central).
package com.bazaarvoice.bvandroidsdk

import com.google.gson.annotations.SerializedName

/**
 * The body of the Conversations API's data/reviews.json, as the reviews Retrofit API returns it: the paging fields every
 * Conversations display response carries, the reviews of the page ([results]) and, when the request asked for
 * `Include=Products` with `Stats=Reviews`, the products with their review statistics ([includes]).
 */
class ReviewResponse(
    @field:SerializedName("Limit") val limit: Int,
    @field:SerializedName("Offset") val offset: Int,
    @field:SerializedName("TotalResults") val totalResults: Int,
    @field:SerializedName("HasErrors") val hasErrors: Boolean,
    @field:SerializedName("Results") val results: List<Review>? = null,
    @field:SerializedName("Includes") val includes: ConversationsInclude? = null,
)

/** One review of a display response. [submissionTime] is the API's ISO-8601 timestamp. */
class Review(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("ProductId") val productId: String?,
    @field:SerializedName("Rating") val rating: Int?,
    @field:SerializedName("Title") val title: String?,
    @field:SerializedName("ReviewText") val reviewText: String?,
    @field:SerializedName("UserNickname") val userNickname: String?,
    @field:SerializedName("SubmissionTime") val submissionTime: String?,
    @field:SerializedName("TotalPositiveFeedbackCount") val totalPositiveFeedbackCount: Int?,
    @field:SerializedName("Photos") val photos: List<Photo>?,
    @field:SerializedName("SecondaryRatings") val secondaryRatings: Map<String, SecondaryRating>? = null,
    @field:SerializedName("Badges") val badges: Map<String, Badge>? = null,
    @field:SerializedName("IsSyndicated") val isSyndicated: Boolean? = null,
    @field:SerializedName("SyndicationSource") val syndicationSource: SyndicationSource? = null,
)

/** A reviewer's rating of one aspect ("Fit", "Quality" ...) of the product, [value] out of [valueRange]. */
class SecondaryRating(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("Value") val value: Int?,
    @field:SerializedName("ValueRange") val valueRange: Int?,
    @field:SerializedName("Label") val label: String?,
)

/** A badge on a review (such as "verifiedPurchaser"), keyed in the review's badges by its id. */
class Badge(
    @field:SerializedName("Id") private val id: String?,
    @field:SerializedName("BadgeType") private val badgeType: String?,
    @field:SerializedName("ContentType") private val contentType: String?,
) {
    fun getId(): String? = id

    fun getBadgeType(): String? = badgeType

    fun getContentType(): String? = contentType
}

/** The site a syndicated review was first posted on. */
class SyndicationSource(
    @field:SerializedName("Name") private val name: String?,
    @field:SerializedName("LogoImageUrl") private val logoImageUrl: String?,
    @field:SerializedName("ContentLink") private val contentLink: String?,
) {
    fun getName(): String? = name

    fun getLogoImageUrl(): String? = logoImageUrl

    fun getContentLink(): String? = contentLink
}

/** The included objects of a display response; [products] is keyed by product id. */
class ConversationsInclude(
    @field:SerializedName("Products") val products: Map<String, Product>?,
)

/** An included product with its review statistics. */
class Product(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("Name") val name: String?,
    @field:SerializedName("ReviewStatistics") val reviewStatistics: ReviewStatistics?,
)

/** A product's review statistics. [secondaryRatingsAverages] is keyed by aspect ("Quality", "Fit" ...). */
class ReviewStatistics(
    @field:SerializedName("TotalReviewCount") val totalReviewCount: Int?,
    @field:SerializedName("AverageOverallRating") val averageOverallRating: Float?,
    @field:SerializedName("RecommendedCount") val recommendedCount: Int?,
    @field:SerializedName("RatingDistribution") val ratingDistribution: List<RatingDistribution>?,
    @field:SerializedName("SecondaryRatingsAverages") val secondaryRatingsAverages: Map<String, SecondaryRatingsAverage>?,
)

/** How many reviews gave [ratingValue] stars. */
class RatingDistribution(
    @field:SerializedName("RatingValue") val ratingValue: Int,
    @field:SerializedName("Count") val count: Int,
)

/** The average of one secondary rating aspect. */
class SecondaryRatingsAverage(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("AverageRating") val averageRating: Float?,
)
