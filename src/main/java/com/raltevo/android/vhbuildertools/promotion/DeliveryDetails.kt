package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cart promotion in a [PromotionDetailsResponse]: its promo [code] (applied to the bag when
 * eligible) and the [message] shown for it.
 */
data class DeliveryDetails(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
) : Serializable
