package com.raltevo.android.vhbuildertools.checkout2

/** The payment screen's time-out holder, which carries the screen and the time source. */
typealias CheckoutPresenterHolder = CheckoutPresenterHolderD
