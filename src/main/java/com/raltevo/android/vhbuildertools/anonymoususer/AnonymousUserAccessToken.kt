/*
 * Holds an anonymous-user token that Gson reads from snake_case JSON keys; every field is nullable
 * except created, a var defaulting to 0.
 */
package com.raltevo.android.vhbuildertools.anonymoususer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class AnonymousUserAccessToken(
    @SerializedName("refresh_token")
    val refresh_token: String?,
    @SerializedName("token_type") val token_type: String?,
    @SerializedName("access_token") val access_token: String?,
    @SerializedName("expires_in") val expires_in: Int?,
    @SerializedName("created") var created: Long = 0
) : Serializable
