/*
 * Gson model wrapping the nullable "response" object; an absent key leaves it null.
 */
package com.raltevo.android.vhbuildertools.bloomreach

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BloomreachPredictiveResponse(
    @SerializedName("response")
    val response: Content?
) : Serializable
