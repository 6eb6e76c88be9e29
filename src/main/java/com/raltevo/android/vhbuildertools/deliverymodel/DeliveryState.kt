package com.raltevo.android.vhbuildertools.deliverymodel

/** The chosen home delivery option (type, price, nominated day), under deliveryui.OnDeliveryOptionSelected's name: deliverymethod.CheckoutDeliveryState. */
typealias DeliveryState = com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
