package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks the payment screen's time-out handler (CheckoutPresenterHolderD); dismissing the dialog casts it back to read its presenter and time source.
 */
interface CheckoutTimeListener
