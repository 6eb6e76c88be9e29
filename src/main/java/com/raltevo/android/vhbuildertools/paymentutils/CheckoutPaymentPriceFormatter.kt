package com.raltevo.android.vhbuildertools.paymentutils

/**
 * The failure-code checks, under the name the payment page's result handler imports them by; its
 * `getGeneralErrors` is an extension beside that handler (checkout2/CheckoutPaymentNames.kt).
 */
typealias PriceFormatter = com.raltevo.android.vhbuildertools.pricing.PriceFormatter
