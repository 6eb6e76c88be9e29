package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The promotion service's delivery subscription (unlimited delivery) information for a cart: whether
 * the customer's subscription is active, whether the offer is to be shown with its messages, and
 * the subscription product with its price. [productNo] and [productOptionNo] name that product as a
 * bag line does.
 */
data class DeliverySubscriptionResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("currentDSActive") val currentDSActive: Boolean? = null,
    @SerializedName("promotionInfoExists") val promotionInfoExists: Boolean? = null,
    @SerializedName("displayDSMessage") val displayDSMessage: Boolean? = null,
    @SerializedName("productPrice") val productPrice: BigDecimal? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("productVersion") val productVersion: String? = null,
    @SerializedName("insertDate") val insertDate: Int? = null,
    @SerializedName("message1") val message1: String? = null,
) : Serializable {
    /** The subscription product's number: its [productCode]. */
    val productNo: String?
        get() = productCode

    /** The subscription product's option number: its [productVersion]. */
    val productOptionNo: String?
        get() = productVersion
}
