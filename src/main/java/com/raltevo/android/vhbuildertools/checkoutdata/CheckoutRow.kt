package com.raltevo.android.vhbuildertools.checkoutdata

/** An order-summary row, [com.raltevo.android.vhbuildertools.delivery4.CheckoutRow], under the name some callers use. */
typealias CheckoutRow = com.raltevo.android.vhbuildertools.delivery4.CheckoutRow
