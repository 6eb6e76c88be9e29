/*
 * Gson model of one suggestion, whose text arrives under the JSON key "q".
 */
package com.raltevo.android.vhbuildertools.bloomreach

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Suggestion(
    @SerializedName("q")
    val q: String,
) : Serializable
