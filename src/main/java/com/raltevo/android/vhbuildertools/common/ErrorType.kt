package com.raltevo.android.vhbuildertools.common

/** The error a screen shows (network or general); the product page posts it as an [events.Event]. */
typealias ErrorType = com.raltevo.android.vhbuildertools.cart.BagError
