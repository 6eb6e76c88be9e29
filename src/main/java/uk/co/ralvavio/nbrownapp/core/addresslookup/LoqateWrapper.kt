package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.raltevo.android.vhbuildertools.moshi.Json
import com.raltevo.android.vhbuildertools.moshi.JsonClass

/**
 * The result list sits under a required "Items" key.
 */
@JsonClass(generateAdapter = true)
data class LoqateWrapper<T>(
    @Json(name = "Items")
    val items: List<T>,
)
