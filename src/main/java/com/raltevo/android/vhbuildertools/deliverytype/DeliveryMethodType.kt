package com.raltevo.android.vhbuildertools.deliverytype

/** A home delivery speed (standard, next day, nominated), under the delivery page's name. */
typealias DeliveryMethodType = com.raltevo.android.vhbuildertools.delivery.DeliveryType
