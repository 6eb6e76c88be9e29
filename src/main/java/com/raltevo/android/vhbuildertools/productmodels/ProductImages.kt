/*
 * Serializable image set for a product, with an optional hero image string and a list of
 * alternative image strings that is empty by default.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductImages(
    @SerializedName("heroImage")
    val heroImage: String? = null,
    @SerializedName("altImages")
    val altImages: List<String> = emptyList()
) : Serializable
