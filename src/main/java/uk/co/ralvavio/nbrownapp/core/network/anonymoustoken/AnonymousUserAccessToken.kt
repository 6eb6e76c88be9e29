package uk.co.ralvavio.nbrownapp.core.network.anonymoustoken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The anonymous-user token the token endpoint returns, as the anonymous-token repository and
 * interceptor read and store it with Moshi. [createdAt] is set by the app (epoch seconds) when the
 * token arrives and stored with it under "created"; every field from the response may be null.
 */
@JsonClass(generateAdapter = true)
data class AnonymousUserAccessToken(
    @Json(name = "refresh_token")
    val refreshToken: String?,
    @Json(name = "token_type")
    val tokenType: String?,
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "expires_in")
    val expiresIn: Int?,
    @Json(name = "created")
    var createdAt: Long = 0,
) : Serializable
