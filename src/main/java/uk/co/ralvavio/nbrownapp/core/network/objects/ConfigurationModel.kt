package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A configuration's two base URLs: the API's [baseURL] and the CMS configuration's [cmsConfigUrlBase].
 * Both are non-null; [ConfigurationModelJsonAdapter] throws if either is absent or null.
 */
@JsonClass(generateAdapter = true)
internal class ConfigurationModel(
    @Json(name = "baseURL")
    val baseURL: String,
    @Json(name = "cmsConfigUrlBase")
    val cmsConfigUrlBase: String,
)
