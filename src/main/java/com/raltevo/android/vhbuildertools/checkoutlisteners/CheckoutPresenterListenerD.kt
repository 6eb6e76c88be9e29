package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks the order confirmation list's callback (CheckoutPresenterHolderC).
 */
interface CheckoutPresenterListenerD
