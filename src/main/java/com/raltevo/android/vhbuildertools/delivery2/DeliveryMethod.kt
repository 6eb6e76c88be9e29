package com.raltevo.android.vhbuildertools.delivery2

/**
 * One delivery method of the delivery config's list, as the product page's delivery sheet lists it
 * (PdpClickListener, bagui.DeliveryMethodsBinder). The checkout delivery page's enum of the same
 * name is deliveryoptions.DeliveryType (checkout.DeliveryOption).
 */
typealias DeliveryMethod = DeliveryInfoNetworkObject
