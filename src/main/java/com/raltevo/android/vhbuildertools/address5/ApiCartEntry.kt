package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field may be null. Quantity, stock status and the delivery flags are var, so changing them
 * also changes equals and hashCode for this data class.
 */
public data class ApiCartEntry(@c("quantity") var quantity: Int?, @c("unitPrice") val unitPrice: BigDecimal?, @c("productNo") val productNo: String?, @c("productOptionNo") val productOptionNo: String?, @c("bosOfferIntegerValue") val bosOfferIntegerValue: Int?, @c("expressAvailableItem") var expressAvailableItem: Boolean?, @c("stockStatus") var stockStatus: String?, @c("delayDays") val delayDays: Int?, @c("nominatedDayDeliveryAvailable") var nominatedDayDeliveryAvailable: Boolean?, @c("ddExpressAvailable") var ddExpressAvailable: Boolean?, @c("hpsAvailable") private val hpsAvailable: Boolean?, @c("productType") val productType: String?, @c("expressCollectDeliveryDate") val expressCollectDeliveryDate: String?, @c("expressCollectAvailableItem") val expressCollectAvailableItem: Boolean?) : Serializable {
    /** Whether this entry is a free gift, judged by its product type. */
    public fun isFreeGift(): Boolean {
        // Kotlin == is null-safe, so a null productType gives false here rather than throwing.
        return productType == DeliveryType.FREE_GIFT.value
    }

    /** Whether this entry is the unlimited delivery product, judged by its product type. */
    public fun isUnlimitedDelivery(): Boolean {
        return productType == DeliveryType.UNLIMITED_DELIVERY.value
    }
}
