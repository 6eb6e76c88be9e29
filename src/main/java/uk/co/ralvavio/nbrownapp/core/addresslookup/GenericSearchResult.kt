/*
 * Holds one search result with four required strings, each mapped to a capitalised JSON key such
 * as "Id" or "Text".
 */
package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GenericSearchResult(
    @Json(name = "Id")
    val id: String,
    @Json(name = "Text")
    val text: String,
    @Json(name = "Description")
    val description: String,
    @Json(name = "Type")
    val type: String,
)
