/*
 * Response body listing product details under the required "products" JSON key.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetProductsResponse(
    @Json(name = "products") val products: List<ProductDetails>
) {
    companion object
}
