/*
 * Describes token endpoint settings as JSON: an optional environment object with up to four
 * optional named entries. Each entry supplies host, path, scheme, grant type, scope and client
 * credentials as required strings. Hyphenated JSON names such as grant-type map to camel-case
 * properties through @Json.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenEndpointConfig(
    @Json(name = "environment")
    val environment: Environment?
) {

    @JsonClass(generateAdapter = true)
    class Environment(
        @Json(name = "qa")
        val qa: TokenEndpointModel?,
        @Json(name = "preprod")
        val preprod: TokenEndpointModel?,
        @Json(name = "ncfp")
        val ncfp: TokenEndpointModel?,
        @Json(name = "production")
        val production: TokenEndpointModel?,
    )

    @JsonClass(generateAdapter = true)
    class TokenEndpointModel(
        @Json(name = "host")
        val host: String,
        @Json(name = "path")
        val path: String,
        @Json(name = "scheme")
        val scheme: String,
        @Json(name = "grant-type")
        val grantType: String,
        @Json(name = "scope")
        val scope: String,
        @Json(name = "client-id")
        val clientId: String,
        @Json(name = "client-secret")
        val clientSecret: String,
    )
}
