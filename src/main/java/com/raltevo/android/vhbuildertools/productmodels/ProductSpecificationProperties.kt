/*
 * Serializable holder of one nullable specification value, read from the JSON "value" key.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductSpecificationProperties(
    @SerializedName("value")
    val value: String? = null
) : Serializable
