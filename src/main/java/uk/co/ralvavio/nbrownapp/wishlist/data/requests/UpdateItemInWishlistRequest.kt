/*
 * Request body for changing the option of a wishlist item; each property maps to the JSON key
 * named in its annotation, and only productOptionNo may be null.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5

@JsonClass(generateAdapter = true)
class UpdateItemInWishlistRequest(
    @Json(name = "siteId") val siteId: String,
    @Json(name = "productNo") val sku5: Sku5,
    @Json(name = "offerNumber") val offerNumber: Int,
    @Json(name = "productOptionNo") val optionCode: String?,
    @Json(name = "modifiedProductOptionNo") val newOptionCode: String
)
