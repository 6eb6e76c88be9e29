package com.raltevo.android.vhbuildertools.helpers

/** The kinds of API failure (network, server ...) with their codes, under the delivery page's name. */
typealias ApiErrorType = com.raltevo.android.vhbuildertools.cart.BagError
