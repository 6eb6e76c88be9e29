package com.raltevo.android.vhbuildertools.y10

/** An order-summary row, [com.raltevo.android.vhbuildertools.delivery4.CheckoutRow], under the name the cart service imports. */
typealias CheckoutRow = com.raltevo.android.vhbuildertools.delivery4.CheckoutRow
