/*
 * Holds a promotion-details reply mapped by Gson. Every field is nullable and defaults to null,
 * and the class is Serializable.
 */
package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionDetailsResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("productPromotionDetails") var productPromotionDetails: List<Any>? = null,
    @SerializedName("eligibleCartPromotionDetails") val eligibleCartPromotionDetails: DeliveryDetails? =
        null,
    @SerializedName("potentialCartPromotionDetails") val potentialCartPromotionDetails: List<DeliveryDetails>? =
        null,
) : Serializable {
    /**
     * Product promotion details is the only mutable field, which lets callers drop that list in
     * place.
     */
    fun clearProductPromotionDetails() {
        this.productPromotionDetails = null
    }
}
