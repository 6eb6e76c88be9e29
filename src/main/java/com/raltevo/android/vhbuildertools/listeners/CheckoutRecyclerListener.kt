package com.raltevo.android.vhbuildertools.listeners

/** The delivery options list's callback marker, under the name the options list takes. */
typealias CheckoutRecyclerListener = com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutRecyclerListener
