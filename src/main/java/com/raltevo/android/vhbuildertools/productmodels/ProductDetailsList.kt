package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The body of a product-detail-service fetch: the products found, in the order asked for. */
data class ProductDetailsList(
    @SerializedName("products")
    val products: List<ProductDetails2> = emptyList()
) : Serializable
