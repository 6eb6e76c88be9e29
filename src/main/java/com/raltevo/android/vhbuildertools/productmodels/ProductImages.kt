package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Serializable because ProductVariant holds one and is Serializable itself.
 */
data class ProductImages(
    @c("heroImage")
    val heroImage: String? = null,
    @c("altImages")
    val altImages: List<String> = emptyList()
) : Serializable
