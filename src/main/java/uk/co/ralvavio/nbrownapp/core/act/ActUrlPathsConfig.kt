/*
 * Holds two required strings read from the JSON keys cmsConfigUrl and cmsConfigUrlBase.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActUrlPathsConfig(
    @Json(name = "cmsConfigUrl")
    val configPath: String,
    @Json(name = "cmsConfigUrlBase")
    val cmsConfigUrlBase: String
)
