package com.raltevo.android.vhbuildertools.analytics3

/** The interaction values of the checkout payment events ([PaymentInteractionEvent]). */
enum class AnalyticsEventType2 {
    PAYMENT_METHOD_CREDIT,
    PAYMENT_METHOD_CASH,
    PAYMENT_OPTION_GPAY,
    PAYMENT_OPTION_CARD,
    PRESELECTED_PAYMENT_METHOD_CREDIT,
    PRESELECTED_PAYMENT_METHOD_CASH,
    PRESELECTED_PAYMENT_OPTION_GPAY,
    PRESELECTED_PAYMENT_OPTION_CARD,
    SELECT_EXISTING_CARD,
    ADD_NEW_CARD,
    CHANGE_ADDRESS;

    /** The text sent for this value: the constant's name in plain words. */
    val value: String = name.lowercase().replace('_', ' ')
}
