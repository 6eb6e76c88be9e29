package com.raltevo.android.vhbuildertools.shipping

/** The home delivery speed, under the package some checkout classes import. */
typealias DeliveryType = com.raltevo.android.vhbuildertools.delivery.DeliveryType
