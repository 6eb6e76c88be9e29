package com.raltevo.android.vhbuildertools.promotion

/**
 * A promo code's details as the bag page receives them: the looked-up [shippingInfo], whether the
 * page should show its description ([showPromoDescription]), the code they were asked for
 * ([claimCode]) and the bag it was applied to ([cartId]).
 */
data class PromoDetailsResult(
    val shippingInfo: ShippingInfo,
    val showPromoDescription: Boolean,
    val claimCode: String,
    val cartId: String?
)
