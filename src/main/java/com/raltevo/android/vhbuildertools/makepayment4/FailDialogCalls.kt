package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject

/** The failed step, an ordinal of checkout.InitStep ([ApiFailObject.eventEnum]). */
internal fun ApiFailObject.step(): Int = eventEnum

/** The page's payment model under the listeners' name ([paymentAmountState]). */
fun PaymentMethodFragment.paymentViewModel(): PaymentMethodViewModel = paymentAmountState()
