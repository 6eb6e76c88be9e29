package com.raltevo.android.vhbuildertools.address5

/**
 * The bag the checkout works on: the same response the cart endpoints return, which the checkout
 * (and its mock mode) updates in place and hands back to callers that read it as
 * [AddressLookupResponse].
 */
typealias CheckoutCartObject = AddressLookupResponse
