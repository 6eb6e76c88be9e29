package com.raltevo.android.vhbuildertools.shipping

/**
 * The `label` of the select_shipping_method analytics event: click and collect or home delivery.
 * GUESSED values: nothing in the tree names the strings sent.
 */
enum class ShippingMethodLabel(val value: String) {
    CLICK_AND_COLLECT("click_and_collect"),
    DELIVERY("delivery")
}
