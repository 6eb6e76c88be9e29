/*
 * Serializable named product specification whose value sits one level down in
 * ProductSpecificationProperties; both the name and that object may be null.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductSpecification(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("productSpecificationProperties")
    val productSpecificationProperties: ProductSpecificationProperties? = null
) : Serializable
