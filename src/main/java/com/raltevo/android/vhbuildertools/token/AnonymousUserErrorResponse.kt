package com.raltevo.android.vhbuildertools.token

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The error body the token endpoint returns when it refuses an anonymous token. */
data class AnonymousUserErrorResponse(
    @field:SerializedName("error") val error: String?,
    @field:SerializedName("error_description") val description: String?,
) : Serializable
