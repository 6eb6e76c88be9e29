/*
 * Models one cart entry parsed from JSON. Every field is nullable, so a missing key leaves a null.
 * The two methods classify the entry by comparing its product type with DeliveryType values.
 */
package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Quantity and several availability and stock fields are var, so they can be changed after
 * parsing, while the rest stay fixed.
 */
public data class ApiCartEntry(@SerializedName("quantity") var quantity: Int?, @SerializedName("unitPrice") val unitPrice: BigDecimal?, @SerializedName("productNo") val productNo: String?, @SerializedName("productOptionNo") val productOptionNo: String?, @SerializedName("bosOfferIntegerValue") val bosOfferIntegerValue: Int?, @SerializedName("expressAvailableItem") var expressAvailableItem: Boolean?, @SerializedName("stockStatus") var stockStatus: String?, @SerializedName("delayDays") val delayDays: Int?, @SerializedName("nominatedDayDeliveryAvailable") var nominatedDayDeliveryAvailable: Boolean?, @SerializedName("ddExpressAvailable") var ddExpressAvailable: Boolean?, @SerializedName("hpsAvailable") private val hpsAvailable: Boolean?, @SerializedName("productType") val productType: String?, @SerializedName("expressCollectDeliveryDate") val expressCollectDeliveryDate: String?, @SerializedName("expressCollectAvailableItem") val expressCollectAvailableItem: Boolean?) : Serializable {
    /** Whether this entry is a free gift, judged by its product type. */
    public fun isFreeGift(): Boolean {
        // Kotlin's == gives false when productType is null, so an entry without a type is never a
        // free gift. The match is exact and case-sensitive.
        return productType == DeliveryType.FREE_GIFT.value
    }

    /** Whether this entry is the unlimited delivery product, judged by its product type. */
    public fun isUnlimitedDelivery(): Boolean {
        // Uses the same exact comparison as isFreeGift, so a null or differently cased type gives
        // false.
        return productType == DeliveryType.UNLIMITED_DELIVERY.value
    }
}
