package com.raltevo.android.vhbuildertools.delivery

/** The chosen home delivery option, under the package the account page's checkout branch imports. */
typealias CheckoutDeliveryState = com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState

/** A click-and-collect map marker's tag (result index, label), under the delivery page's name. */
typealias MarkerTag = MapMarkerTag
