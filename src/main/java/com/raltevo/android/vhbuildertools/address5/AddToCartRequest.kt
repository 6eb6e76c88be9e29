package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import com.raltevo.android.vhbuildertools.channel.SiteChannel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Channel defaults to the mobile app value, cartId to null and productType to an empty string when
 * callers omit them.
 */
public data class AddToCartRequest(@c("cartId") private val cartId: String? = null, @c("unitPrice") val unitPrice: BigDecimal, @c("skuProductCode") val skuProductCode: String, @c("bosOfferCode") private val bosOfferCode: Int, @c("quantity") val quantity: Int, @c("channel") private val channel: String = SiteChannel.MOBILE_APP.value, @c("productOptionNo") val productOptionNo: String, @c("siteId") private val siteId: String, @c("productType") private val productType: String = "") : Serializable {
}
