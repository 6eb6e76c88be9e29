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

    /**
     * A promo-code request as the bag page builds it before sending: [code] to add or remove
     * ([action], a PromoAction value) on the bag [cartId], typed by the customer or offered by the
     * app ([source], a PromoSource value).
     */
    constructor(code: String, action: String, cartId: String?, source: String) : this(promoCode = code) {
        this.action = action
        this.cartId = cartId
        this.source = source
    }

    /** For a request: what it does to the bag (ADD or DELETE); null for looked-up details. */
    @Transient
    var action: String? = null

    /** For a request: the bag it is for. */
    @Transient
    var cartId: String? = null

    /** For a request: how the code reached the bag (REACTIVE or PROACTIVE). */
    @Transient
    var source: String? = null

    /** The promo code ([promoCode]), "" when there is none. */
    val code: String
        get() = promoCode.orEmpty()

    /** The text shown for the code in the bag ([label]). */
    val message: String?
        get() = label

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
