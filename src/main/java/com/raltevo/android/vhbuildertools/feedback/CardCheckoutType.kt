package com.raltevo.android.vhbuildertools.feedback

/** The credit checkout types under the name CreditStatusObserver imports. */
typealias CardCheckoutType = com.raltevo.android.vhbuildertools.paymentutils.CardCheckoutType
