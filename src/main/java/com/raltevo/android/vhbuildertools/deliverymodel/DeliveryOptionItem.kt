package com.raltevo.android.vhbuildertools.deliverymodel

/** One home delivery option of the delivery step, under the delivery page's name. */
typealias DeliveryOptionItem = com.raltevo.android.vhbuildertools.checkout.DeliveryOption2
