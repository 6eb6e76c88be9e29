package com.raltevo.android.vhbuildertools.checkout2

/** The collection-point list's callback holder, which carries the delivery screen. */
typealias CheckoutCcAddressCallback = CheckoutPresenterHolderA
