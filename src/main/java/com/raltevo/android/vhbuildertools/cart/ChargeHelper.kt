package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.promotion.ShippingInfo

/**
 * Decisions about how a promo code's details ([ShippingInfo]) are shown in the bag.
 */
object ChargeHelper {

    /** The short label is used whenever the promotion service gave one. */
    @JvmStatic
    fun usesShortLabel(info: ShippingInfo?): Boolean = !info?.shortLabel.isNullOrEmpty()

    /**
     * Whether a failed look-up should be replaced by the claimed code itself: true when the answer
     * carries no text to show for the code.
     */
    @JvmStatic
    fun shouldApply(info: ShippingInfo?): Boolean = info != null && info.label.isNullOrEmpty()
}
