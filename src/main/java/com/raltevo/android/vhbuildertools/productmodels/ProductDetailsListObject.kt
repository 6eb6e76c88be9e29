package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c

/**
 * Without a products argument, the list defaults to empty, not null.
 */
data class ProductDetailsListObject(
    @c("products")
    val products: List<ProductDetails> = emptyList()
)
