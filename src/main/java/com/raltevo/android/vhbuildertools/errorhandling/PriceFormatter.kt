package com.raltevo.android.vhbuildertools.errorhandling

/** The failure-code checks, under the name the address callbacks import them by. */
typealias PriceFormatter = com.raltevo.android.vhbuildertools.pricing.PriceFormatter
