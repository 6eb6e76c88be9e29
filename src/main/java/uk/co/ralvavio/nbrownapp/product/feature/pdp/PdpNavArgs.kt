/*
 * Navigation argument that carries a product sku and has a generated JSON adapter.
 */
package uk.co.ralvavio.nbrownapp.product.feature.pdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PdpNavArgs(
    val sku: String
)
