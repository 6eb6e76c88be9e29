package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.raltevo.android.vhbuildertools.moshi.Json
import com.raltevo.android.vhbuildertools.moshi.JsonClass

/**
 * Maps capitalised JSON keys to four properties. Each one is required and non-null.
 */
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
