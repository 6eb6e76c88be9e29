package com.raltevo.android.vhbuildertools.promotion

/**
 * The outcome of a promo request as the bag page's promo observer (bag.PromoCodeResultHandler)
 * reads it: what the request did ([action], a DeliveryMethod value), the promo's details the
 * service sent back ([shippingInfo]), the code as the customer entered it ([codeType]) and whether
 * the service accepted it ([success]; null when it did not say).
 */
data class PromoResult(
    val action: String?,
    val shippingInfo: ShippingInfo?,
    val codeType: String,
    val success: Boolean?
)
