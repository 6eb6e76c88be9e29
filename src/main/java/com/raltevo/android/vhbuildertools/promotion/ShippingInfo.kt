package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A promo code's details as the promotion service describes it: whether the look-up succeeded
 * ([status] "SUCCESS"), the code, the text shown for it in the bag summary (a full [label] and a
 * [shortLabel] for narrow rows), the discount and its type (for example "MOFF", money off).
 */
data class ShippingInfo(
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusMessage") var statusMessage: String? = null,
    @SerializedName("promoCode") var promoCode: String? = null,
    @SerializedName("description") var label: String? = null,
    @SerializedName("discount") var discount: BigDecimal? = null,
    @SerializedName("discountType") var discountType: String? = null,
    @SerializedName("shortDescription") var shortLabel: String? = null
) : Serializable {

    /** Drops the looked-up details, keeping nothing of the failed answer. */
    fun reset() {
        status = null
        statusMessage = null
        promoCode = null
        label = null
        shortLabel = null
        discount = null
        discountType = null
    }

    /** Describes [code] by itself: the bag shows the code as its own label. */
    fun applyPromo(code: String) {
        promoCode = code
        label = code
        shortLabel = code
    }
}
