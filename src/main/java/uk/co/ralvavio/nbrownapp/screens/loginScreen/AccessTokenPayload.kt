package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.rp.Json
import com.raltevo.android.vhbuildertools.rp.JsonClass

@JsonClass(generateAdapter = true)
class AccessTokenPayload(
    @Json(name = "scope") val scope: String,
    @Json(name = "ralvavioClaim") val claim: RalvaVioClaim
) {
    /**
     * A space-separated string is split into a list, e.g. "a b c" becomes ["a", "b", "c"].
     */
    val scopes = scope.split(" ")
}
