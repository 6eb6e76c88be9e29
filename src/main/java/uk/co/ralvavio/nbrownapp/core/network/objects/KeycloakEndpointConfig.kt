/*
 * Describes a JSON shape with an optional environment object that holds four optional entries,
 * each with a baseUrl string. Only the top-level environment reference is kept as a property.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class KeycloakEndpointConfig(
    @Json(name = "environment")
    val environment: Environment?,
) {

    // Constructor arguments are accepted but not stored.
    internal class Environment(
        @Json(name = "qa")
        qa: KeycloakEndpointModel?,
        @Json(name = "preprod")
        preprod: KeycloakEndpointModel?,
        @Json(name = "ncfp")
        ncfp: KeycloakEndpointModel?,
        @Json(name = "production")
        production: KeycloakEndpointModel?,
    )

    // Constructor argument is checked but not stored.
    internal class KeycloakEndpointModel(
        @Json(name = "baseUrl")
        baseUrl: String,
    )
}
