package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks a delivery screen callback holder (CheckoutPresenterHolderE).
 */
interface CheckoutPresenterListenerC
