/*
 * A Moshi-readable config whose base image URL comes from the JSON key "imageServerBase".
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseImageUrlConfig(@Json(name = "imageServerBase") val baseImageUrl: String)
