package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions

/** The chosen home delivery option, under the view model's name: [DeliveryOptions.selectedDeliveryOption]. */
var DeliveryOptions.selectedOption: CheckoutDeliveryState?
    get() = selectedDeliveryOption
    set(value) {
        selectedDeliveryOption = value
    }

/** The delivery page's option state, where the chosen option is kept: [DeliveryCheckoutViewModel.deliveryViewState]. */
val DeliveryCheckoutViewModel.checkoutSession: DeliveryOptions
    get() = deliveryViewState

/** The chosen home delivery option: [DeliveryOptions.selectedDeliveryOption]. */
var DeliveryOptions.selectedDelivery: CheckoutDeliveryState?
    get() = selectedDeliveryOption
    set(value) {
        selectedDeliveryOption = value
    }

/** The page's loading state: [DeliveryCheckoutViewModel.loadingState]. */
val DeliveryCheckoutViewModel._loadingState
    get() = loadingState

/** The go-to-payment signal: [DeliveryCheckoutViewModel.paymentMethod]. */
val DeliveryCheckoutViewModel._paymentMethod
    get() = paymentMethod

/** A delivery speed was saved: the page's error box is cleared ([DeliveryCheckoutViewModel.errorBoxVisible]). GUESSED. */
fun DeliveryCheckoutViewModel.onSuccessReset() = errorBoxVisible.l(false)
