package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions

/** The chosen home delivery option, under the view model's name: [DeliveryOptions.selectedDeliveryOption]. */
var DeliveryOptions.selectedOption: CheckoutDeliveryState?
    get() = selectedDeliveryOption
    set(value) {
        selectedDeliveryOption = value
    }
