package com.raltevo.android.vhbuildertools.promoaction

/**
 * What a promo-code request does to the bag: the `method` of a
 * [com.raltevo.android.vhbuildertools.address5.DeliveryRequest] (PUT cart/{cartId}/promo-code).
 */
enum class DeliveryMethod(val value: String) {
    ADD("ADD"),
    DELETE("DELETE")
}
