/*
 * Holds search settings read from a JSON object; the Json annotations map hyphenated and other
 * wire keys onto these non-null properties.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchConfig(
    @Json(name = "current-full-url") val currentFullUrl: String,
    @Json(name = "base-site") val baseSite: String,
    @Json(name = "categoryPrefix") val categoryPrefix: String,
    @Json(name = "searchPrefix") val searchPrefix: String,
    @Json(name = "selected-products-per-page") val selectedProductsPerPage: Int
)
