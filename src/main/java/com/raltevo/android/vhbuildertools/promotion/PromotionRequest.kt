package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Asks the promotion service which promotions apply to the bag being paid for: its lines, the
 * sku7s offered prices are looked up for (null when there are none), the sales total, the cash or
 * credit indicator, and the customer's loyalty, web-order and P&P standing.
 */
data class PromotionRequest(
    @SerializedName("itemList") val itemList: List<*>?,
    @SerializedName("priceOffersList") val priceOffersList: List<String?>?,
    @SerializedName("salesTotal") val salesTotal: BigDecimal,
    @SerializedName("indicator") val indicator: String?,
    @SerializedName("loyaltyPrerequisites") val loyaltyPrerequisites: Boolean,
    @SerializedName("isEligible") val isEligible: Boolean,
    @SerializedName("isPnPCompliant") val isPnPCompliant: Boolean,
    @SerializedName("isFinalised") val isFinalised: Boolean,
) : Serializable
