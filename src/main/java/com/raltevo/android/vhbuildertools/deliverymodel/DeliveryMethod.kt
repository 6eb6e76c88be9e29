package com.raltevo.android.vhbuildertools.deliverymodel

/** A home delivery option's delivery speed, under checkout2.CheckoutDeliveryObserver's name: delivery.DeliveryType. */
typealias DeliveryMethod = com.raltevo.android.vhbuildertools.delivery.DeliveryType
