package com.raltevo.android.vhbuildertools.deliverytype

/** The delivery method of a checkout option, under the name the checkout summary imports. */
typealias DeliveryType = com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
