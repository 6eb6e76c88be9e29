package com.raltevo.android.vhbuildertools.deliverymodel

/**
 * One home delivery option row of the delivery page's options list (deliveryui.DeliveryOptionsAdapter
 * is given the view model's `deliveryOptions`, a list of checkout.DeliveryOption2), under the name
 * the row callbacks (OnDeliveryOptionSelected, OnDeliveryPriceChanged) use. Their getter names are
 * in deliveryui/DeliveryOptionsAdapterNames.kt.
 */
typealias DeliveryOption = com.raltevo.android.vhbuildertools.checkout.DeliveryOption2
