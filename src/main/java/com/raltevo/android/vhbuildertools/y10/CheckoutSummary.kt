package com.raltevo.android.vhbuildertools.y10

/** The bag's chosen delivery, [com.raltevo.android.vhbuildertools.checkout.CheckoutSummary], under the name the cart service imports. */
typealias CheckoutSummary = com.raltevo.android.vhbuildertools.checkout.CheckoutSummary
