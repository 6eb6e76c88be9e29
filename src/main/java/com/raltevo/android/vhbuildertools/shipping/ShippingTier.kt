package com.raltevo.android.vhbuildertools.shipping

/**
 * The `shipping_tier` of the add_shipping_info analytics event: click and collect, or the home
 * delivery speed. GUESSED values: nothing in the tree names the strings sent.
 */
enum class ShippingTier(val value: String) {
    CLICK_AND_COLLECT("click_and_collect"),
    DELIVERY_STANDARD("delivery_standard"),
    DELIVERY_NEXT_DAY("delivery_next_day"),
    DELIVERY_NOMINATED("delivery_nominated"),
    DELIVERY_DIRECT_DISPATCH("delivery_direct_dispatch")
}
