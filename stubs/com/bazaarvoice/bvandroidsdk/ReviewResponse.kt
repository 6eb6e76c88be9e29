// Stand-in for com.bazaarvoice.bvandroidsdk.ReviewResponse (Bazaarvoice Android SDK, not served by Maven Central).
package com.bazaarvoice.bvandroidsdk

import com.google.gson.annotations.SerializedName

/**
 * The body of the Conversations API's data/reviews.json, as the reviews Retrofit API returns it. The app names only
 * the type, so this holds the paging fields every Conversations display response carries.
 */
class ReviewResponse(
    @field:SerializedName("Limit") val limit: Int,
    @field:SerializedName("Offset") val offset: Int,
    @field:SerializedName("TotalResults") val totalResults: Int,
    @field:SerializedName("HasErrors") val hasErrors: Boolean,
)
