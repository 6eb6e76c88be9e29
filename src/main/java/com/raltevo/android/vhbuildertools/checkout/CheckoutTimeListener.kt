package com.raltevo.android.vhbuildertools.checkout

/** The payment screen's time-out handler under the name the bag UI imports. */
typealias CheckoutTimeListener = com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutTimeListener
