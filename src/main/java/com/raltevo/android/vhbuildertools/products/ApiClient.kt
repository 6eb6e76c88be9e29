package com.raltevo.android.vhbuildertools.products

/** The product text formatter ([com.raltevo.android.vhbuildertools.cart.AmountFormatter]) under the name the home feed builds it by. */
typealias ApiClient = com.raltevo.android.vhbuildertools.cart.AmountFormatter
