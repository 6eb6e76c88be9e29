package com.raltevo.android.vhbuildertools.anonymoususer

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Every field except created is nullable, so each may be null after parsing.
 */
internal data class AnonymousUserAccessToken(
    @c("refresh_token")
    val refresh_token: String?,
    @c("token_type") val token_type: String?,
    @c("access_token") val access_token: String?,
    @c("expires_in") val expires_in: Int?,
    @c("created") var created: Long = 0
) : Serializable
