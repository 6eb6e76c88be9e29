package com.raltevo.android.vhbuildertools.checkoutmodels

/** The delivery options list's row (deliveryui.DeliveryOptionsAdapter): deliverymodel.DeliveryOption. */
typealias DeliveryOption = com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOption
