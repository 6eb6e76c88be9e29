package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks the delivery options list's callback (CheckoutRecyclerHolder); the option rows cast it back to reach the delivery screen.
 */
interface CheckoutRecyclerListener
