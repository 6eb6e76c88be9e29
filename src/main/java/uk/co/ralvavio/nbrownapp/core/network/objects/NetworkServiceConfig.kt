/*
 * Holds the four parts of a service address (host, path, scheme and integer port), and each one
 * must be present in the JSON.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NetworkServiceConfig(
    @Json(name = "host")
    val host: String,
    @Json(name = "path")
    val path: String,
    @Json(name = "scheme")
    val scheme: String,
    @Json(name = "port")
    val port: Int,
)
