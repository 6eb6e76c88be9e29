package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Prices and delivery charge default to 0f, so an absent price reads as zero. The ddMessage and
 * tfMessage keys map to longer property names.
 */
data class ProductVariant(
    @c("productVariantCode")
    val productVariantCode: String? = null,
    @c("sku9")
    val sku9: String? = null,
    @c("optionId")
    val optionId: String? = null,
    @c("deliveryCharge")
    val deliveryCharge: Float = 0f,
    @c("price")
    val price: Float = 0f,
    @c("wasPrice")
    val wasPrice: Float = 0f,
    @c("onSale")
    val onSale: Boolean? = null,
    @c("size")
    val size: String? = null,
    @c("variantImage")
    val variantImage: ProductImages? = null,
    @c("colour")
    val colour: String? = null,
    @c("outOfStockNotReturning")
    val outOfStockNotReturning: Boolean? = null,
    @c("supplementaryDeliveryPeriod")
    val supplementaryDeliveryPeriod: String? = null,
    @c("ddMessage")
    val directDispatchMessage: String? = null,
    @c("tfMessage")
    val toFollowMessage: String? = null,
) : Serializable
