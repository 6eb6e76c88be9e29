/*
 * Describes one purchasable variant of a product, read by Gson from JSON and passed around as
 * Serializable. The delivery charge, price and was-price are non-null floats that fall back to 0
 * when absent. Codes, size, colour, flags and messages stay nullable.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys ddMessage and tfMessage map to directDispatchMessage and toFollowMessage, so the
 * Kotlin names can change without changing the keys read.
 */
data class ProductVariant(
    @SerializedName("productVariantCode")
    val productVariantCode: String? = null,
    @SerializedName("sku9")
    val sku9: String? = null,
    @SerializedName("optionId")
    val optionId: String? = null,
    @SerializedName("deliveryCharge")
    val deliveryCharge: Float = 0f,
    @SerializedName("price")
    val price: Float = 0f,
    @SerializedName("wasPrice")
    val wasPrice: Float = 0f,
    @SerializedName("onSale")
    val onSale: Boolean? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("variantImage")
    val variantImage: ProductImages? = null,
    @SerializedName("colour")
    val colour: String? = null,
    @SerializedName("outOfStockNotReturning")
    val outOfStockNotReturning: Boolean? = null,
    @SerializedName("supplementaryDeliveryPeriod")
    val supplementaryDeliveryPeriod: String? = null,
    @SerializedName("ddMessage")
    val directDispatchMessage: String? = null,
    @SerializedName("tfMessage")
    val toFollowMessage: String? = null,
) : Serializable
