/*
 * Models the wishlist service reply: an outcome code and message, an optional wishlist id, and
 * optional entries. Each entry is decoded into Item, whose product number is a Sku5.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5

@JsonClass(generateAdapter = true)
class WishlistResponse(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String,
    @Json(name = "wishlistId") val wishlistId: String?,
    @Json(name = "wishlistEntries") val items: List<Item>?
) {
    /** The outcome [code] ("SUCCESS" when the call worked). */
    val status: String get() = code

   /**
    * One wishlist entry: productNo and offerNumber must be present, while productOptionNo may be
    * missing or null.
    */
   @JsonClass(generateAdapter = true)
   class Item(
       @Json(name = "productNo") val sku5: Sku5,
       @Json(name = "productOptionNo") val optionCode: String?,
       @Json(name = "offerNumber") val offerNumber: Int
   )
}
