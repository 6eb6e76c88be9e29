package com.raltevo.android.vhbuildertools.deliverystate

/** The chosen home delivery option, under the package the next-day delivery callback imports. */
typealias CheckoutDeliveryState = com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
