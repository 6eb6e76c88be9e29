package com.raltevo.android.vhbuildertools.deliveryoptions

/**
 * The four delivery methods the product page's delivery sheet titles (bagui.DeliveryMethodsBinder):
 * checkout.DeliveryOption, the enum with the same four constants.
 */
typealias DeliveryType = com.raltevo.android.vhbuildertools.checkout.DeliveryOption
