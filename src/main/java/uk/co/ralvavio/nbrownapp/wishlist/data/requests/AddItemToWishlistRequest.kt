package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * Body of the call that adds [products] to a wishlist. [wishlistId] is the guest's locally kept
 * wishlist, null for a signed-in customer (the service finds theirs from the token) or a guest
 * without one yet (the service starts a new one). [brandCode] is sent as the site id.
 */
@JsonClass(generateAdapter = true)
class AddItemToWishlistRequest(
    @Json(name = "wishlistId") val wishlistId: String?,
    @Json(name = "siteId") val brandCode: String,
    @Json(name = "products") val products: List<Product>,
) {
    /**
     * One product to add: its [sku5Code], the option code of its sku7 when one was chosen, and the
     * entry's number the repository passes as [quantity] (sent as "offerNumber", as the update
     * request sends it).
     */
    @JsonClass(generateAdapter = true)
    class Product(
        @Json(name = "productNo") val sku5Code: Sku5,
        @Json(name = "productOptionNo") val sku7Code: String?,
        @Json(name = "offerNumber") val quantity: Int,
    )
}
