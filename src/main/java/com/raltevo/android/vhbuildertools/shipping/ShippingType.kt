package com.raltevo.android.vhbuildertools.shipping

/** The home delivery speed, under the name the order confirmation list matches it by. */
typealias ShippingType = com.raltevo.android.vhbuildertools.delivery.DeliveryType
