/*
 * Gson model of an error response body; every field is nullable because Gson leaves absent keys
 * null.
 */
package com.raltevo.android.vhbuildertools.parcelshop.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HermesErrorResponse(
    @SerializedName("errorId")
    val errorId: String?,
    @SerializedName("errorType")
    val errorType: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("errorDetail")
    val errorDetail: String?
) : Serializable {
    /**
     * The empty companion lets extension functions be called on the type itself, as
     * HermesErrorResponse.name().
     */
    companion object
}
