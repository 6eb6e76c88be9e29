package com.raltevo.android.vhbuildertools.payment

/** The session's payment store ([com.raltevo.android.vhbuildertools.payment3.SessionCache]), under the name the order confirmation page imports. */
typealias PaymentSession = com.raltevo.android.vhbuildertools.payment3.SessionCache
