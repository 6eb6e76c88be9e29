/*
 * Gson model for the suggestion list and the match count; both are nullable, so absent keys yield
 * null.
 */
package com.raltevo.android.vhbuildertools.bloomreach

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Content(
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>?,
    @SerializedName("numFound")
    val numFound: Int?
) : Serializable
