/*
 * Wraps the JSON "products" array as a list of ProductDetails, which is empty by default.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName

data class ProductDetailsListObject(
    @SerializedName("products")
    val products: List<ProductDetails> = emptyList()
)
