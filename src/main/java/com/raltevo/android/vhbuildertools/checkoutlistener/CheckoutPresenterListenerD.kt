package com.raltevo.android.vhbuildertools.checkoutlistener

/** The order confirmation list's callback marker, under the name the confirmation list takes. */
typealias CheckoutPresenterListenerD = com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutPresenterListenerD
