package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * Body of the call that removes [products] from a wishlist; each names the entry exactly as the
 * wishlist holds it. [brandCode] is sent as the site id.
 */
@JsonClass(generateAdapter = true)
class RemoveItemsFromWishlistRequest(
    @Json(name = "siteId") val brandCode: String,
    @Json(name = "products") val products: List<Product>,
) {
    /** One entry to remove: its [sku5Code], its option code when it has one, and its number ([quantity]). */
    @JsonClass(generateAdapter = true)
    class Product(
        @Json(name = "productNo") val sku5Code: Sku5,
        @Json(name = "productOptionNo") val sku7Code: String?,
        @Json(name = "offerNumber") val quantity: Int,
    )
}
