package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks the collection-point list's callback (CheckoutPresenterHolderA); a tapped shop casts it back to reach the delivery screen.
 */
interface CcAddressCallback
