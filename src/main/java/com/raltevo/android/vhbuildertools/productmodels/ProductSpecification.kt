package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Serializable, so its nested properties type must be Serializable too.
 */
data class ProductSpecification(
    @c("name")
    val name: String? = null,
    @c("productSpecificationProperties")
    val productSpecificationProperties: ProductSpecificationProperties? = null
) : Serializable
