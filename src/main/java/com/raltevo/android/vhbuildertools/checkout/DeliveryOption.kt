package com.raltevo.android.vhbuildertools.checkout

/**
 * The ways an order can reach the customer, as the checkout analytics name them: each is sent as
 * its [label] (the constant's name in plain words) in the "selected_delivery_and_payment_type"
 * event.
 */
enum class DeliveryOption(val label: String) {
    CLICK_AND_COLLECT("Click and collect"),
    STANDARD_DELIVERY("Standard delivery"),
    NEXT_DAY_DELIVERY("Next day delivery"),
    NOM("Nominated day delivery")
}
