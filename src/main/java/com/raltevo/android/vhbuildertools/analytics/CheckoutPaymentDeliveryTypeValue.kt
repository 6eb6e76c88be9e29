package com.raltevo.android.vhbuildertools.analytics

/**
 * The delivery type the payment page reports with its events (CheckoutPaymentFragment.deliveryTypeAnalyticsValue):
 * click and collect, standard, next day or nominated day. Sent as [label], the constant's name in plain words
 * (GUESSED, as analytics3.DeliveryType does).
 */
enum class DeliveryTypeValue {
    DELIVERY_TYPE_CC,
    DELIVERY_TYPE_STANDARD,
    DELIVERY_TYPE_NEXT_DAY,
    DELIVERY_TYPE_NOM;

    /** The text sent for this value. */
    fun label(): String = name.lowercase().replace('_', ' ')
}
