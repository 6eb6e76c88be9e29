/*
 * Models an error response body; the JSON key error_description fills the field named description.
 */
package com.raltevo.android.vhbuildertools.anonymoususer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class AnonymousUserErrorResponse(
    @SerializedName("error") val error: String?,
    @SerializedName("error_description") val description: String?,
) : Serializable
