package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.Json
import com.raltevo.android.vhbuildertools.rp.JsonClass

/**
 * The JSON key cmsConfigUrl maps to configPath, and both strings are required.
 */
@JsonClass(generateAdapter = true)
class ActUrlPathsConfig(
    @Json(name = "cmsConfigUrl")
    val configPath: String,
    @Json(name = "cmsConfigUrlBase")
    val cmsConfigUrlBase: String
)
