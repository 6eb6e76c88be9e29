/*
 * Navigation arguments for a product listing screen; the flag and the product list fall back to
 * false and an empty list when omitted.
 */
package uk.co.ralvavio.nbrownapp.product.feature.plp

import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

@JsonClass(generateAdapter = true)
class PlpNavArgs constructor(
    val searchUrl: String?,
    val searchTerm: String?,
    val pageTitle: String?,
    val initFromSearchScreen: Boolean = false,
    val productsList: List<Product> = listOf()
)
