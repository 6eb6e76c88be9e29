package com.raltevo.android.vhbuildertools.cartmodels

/** The bag as the cart endpoints return it, under the name the checkout's cart handlers use. */
typealias CartObject = com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
