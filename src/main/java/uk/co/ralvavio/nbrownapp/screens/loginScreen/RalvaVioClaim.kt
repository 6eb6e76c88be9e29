package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.rp.Json
import com.raltevo.android.vhbuildertools.rp.JsonClass

/**
 * Read from the JSON key "customerReferenceAccountId". The key is required and must be non-null.
 */
@JsonClass(generateAdapter = true)
class RalvaVioClaim(
    @Json(name = "customerReferenceAccountId") val customerAccountId: String
)
