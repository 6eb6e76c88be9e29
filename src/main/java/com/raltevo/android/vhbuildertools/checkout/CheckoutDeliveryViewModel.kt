package com.raltevo.android.vhbuildertools.checkout

/**
 * The checkout delivery page's view model under the name the page imports: [DeliveryCheckoutViewModel]
 * holds the members it reads (clickAndCollectState, deliveryViewState, submitDeliveryAddress ...).
 */
typealias CheckoutDeliveryViewModel = DeliveryCheckoutViewModel
