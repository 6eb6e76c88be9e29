package com.raltevo.android.vhbuildertools.promotion

/**
 * The outcome of a promo request as the bag page's promo observer (bag.PromoCodeResultHandler)
 * reads it: the promo's details the service sent back ([shippingInfo]), whether the service
 * accepted it ([success]; null when it did not say), what the request did ([action], a
 * DeliveryMethod value) and the code as the customer entered it ([codeType]).
 * bag.BagPromoResultHandler posts it (as [PromotionData]) for a request the bag service carried out,
 * with no details or verdict and the request's method and code: GUESSED which of those two comes first.
 */
data class PromoResult(
    val shippingInfo: ShippingInfo?,
    val success: Boolean?,
    val action: String?,
    val codeType: String
)

/** [PromoResult], under the name the bag's promo request observer (bag.BagPromoResultHandler) builds it. */
typealias PromotionData = PromoResult
