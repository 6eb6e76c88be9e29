package com.raltevo.android.vhbuildertools.deliverysubscription

/** The delivery subscription offer request, under the package the delivery checkout view model imports. */
typealias DeliverySubscriptionRequest = com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
