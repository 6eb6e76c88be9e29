package com.raltevo.android.vhbuildertools.deliverymodel

/** The chosen home delivery option (type, price, nominated day) under the delivery page's name. */
typealias SelectedDeliveryOption = com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
