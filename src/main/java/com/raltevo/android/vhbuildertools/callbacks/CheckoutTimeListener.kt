package com.raltevo.android.vhbuildertools.callbacks

/** The payment screen's sheet callback holder (checkout2.CheckoutPresenterHolderD), under this package's name. */
typealias CheckoutTimeListener = com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutTimeListener
