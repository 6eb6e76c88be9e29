package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Holds one specification value; null when the value is absent.
 */
data class ProductSpecificationProperties(
    @c("value")
    val value: String? = null
) : Serializable
