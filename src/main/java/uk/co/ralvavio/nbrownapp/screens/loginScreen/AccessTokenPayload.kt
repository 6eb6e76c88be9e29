/*
 * Access token payload holding the scope string and the claim.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccessTokenPayload(
    @Json(name = "scope") val scope: String,
    @Json(name = "ralvavioClaim") val claim: RalvaVioClaim
) {
    /**
     * Splits on single spaces, so "a b" gives ["a", "b"].
     */
    val scopes = scope.split(" ")
}
