/*
 * Holds the fields of a request that adds a product to a cart, and Gson maps each property to the
 * JSON key named in its annotation.
 */
package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.channel.SiteChannel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson reads fields by reflection, so the private properties are still written. cartId and channel
 * have defaults, so callers can leave them out.
 */
public data class AddToCartRequest(@SerializedName("cartId") private val cartId: String? = null, @SerializedName("unitPrice") val unitPrice: BigDecimal, @SerializedName("skuProductCode") val skuProductCode: String, @SerializedName("bosOfferCode") private val bosOfferCode: Int, @SerializedName("quantity") val quantity: Int, @SerializedName("channel") private val channel: String = SiteChannel.MOBILE_APP.value, @SerializedName("productOptionNo") val productOptionNo: String, @SerializedName("siteId") private val siteId: String, @SerializedName("productType") private val productType: String = "") : Serializable {
}
