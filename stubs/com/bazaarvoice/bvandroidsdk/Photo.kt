// Stand-in for com.bazaarvoice.bvandroidsdk.Photo (Bazaarvoice Android SDK, not served by Maven Central).
package com.bazaarvoice.bvandroidsdk

import com.google.gson.annotations.SerializedName

/** A photo attached to a review, as the Bazaarvoice Conversations API returns it. */
class Photo(
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("Sizes") val content: PhotoContent,
)

/** The URLs of one photo's sizes. */
class PhotoContent(
    @field:SerializedName("thumbnail") private val thumbnail: PhotoSize?,
    @field:SerializedName("normal") private val normal: PhotoSize?,
) {
    val thumbnailUrl: String?
        get() = thumbnail?.url

    val normalUrl: String?
        get() = normal?.url
}

/** One size of a photo. */
class PhotoSize(@field:SerializedName("Url") val url: String?)
