package com.raltevo.android.vhbuildertools.formatting

/** The checkout price and failure-code helpers, under the name these callers import. */
typealias PriceFormatter = com.raltevo.android.vhbuildertools.pricing.PriceFormatter
