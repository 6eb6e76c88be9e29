package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType2
import com.raltevo.android.vhbuildertools.analytics3.PaymentInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.PaymentMessageShownEvent

/**
 * The payment page's option event: its lambdas send the same taps as
 * `PaymentInteractionEvent(AnalyticsEventType2.PAYMENT_OPTION_CARD / _GPAY)`.
 */
typealias PaymentOptionEvent = PaymentInteractionEvent

/** The payment option values (PAYMENT_OPTION_CARD, PAYMENT_OPTION_GPAY ...). */
typealias PaymentOptionType = AnalyticsEventType2

/** The payment page's "warning shown" event (over the credit limit) = the payment message shown event. */
typealias WarningShownEvent = PaymentMessageShownEvent
