package com.raltevo.android.vhbuildertools.promoaction

/**
 * How a promo code reached the bag: REACTIVE when the customer typed it, PROACTIVE when the app
 * applied an offered one. Sent as the `type` of a promo-code request.
 */
enum class PromoType(val value: String) {
    REACTIVE("REACTIVE"),
    PROACTIVE("PROACTIVE")
}
