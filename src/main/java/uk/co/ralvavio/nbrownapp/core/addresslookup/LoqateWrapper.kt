/*
 * Wraps a list of items of any type under the JSON key "Items".
 */
package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoqateWrapper<T>(
    @Json(name = "Items")
    val items: List<T>,
)
