package com.raltevo.android.vhbuildertools.basket

/** The checkout bag, under the name the checkout's delivery page uses. */
typealias BasketService = com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
