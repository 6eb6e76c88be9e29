package com.raltevo.android.vhbuildertools.common

/** Formats a product's prices (price, was price) in the shop's currency. */
typealias ProductTextFormatter = com.raltevo.android.vhbuildertools.cart.AmountFormatter
