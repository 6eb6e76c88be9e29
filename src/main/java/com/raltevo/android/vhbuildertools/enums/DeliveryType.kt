package com.raltevo.android.vhbuildertools.enums

/** The delivery speed of a home delivery option (checkout2.ExpressCutOffHandler compares options' deliveryType with it): delivery.DeliveryType. */
typealias DeliveryType = com.raltevo.android.vhbuildertools.delivery.DeliveryType
