package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.g6.f0

/*
 * The checkout branch of [AccountClickListener] (home delivery chosen on the delivery page) calls
 * the delivery page and its view model under other names; these join them.
 */

/** The delivery page's view model. */
fun CheckoutDeliveryFragment.getViewModel(): DeliveryCheckoutViewModel = viewModel

/**
 * Stores [deliveryOption] as the chosen option at [option] in the list, validating the selection
 * when [checked]: [CheckoutDeliveryFragment.setSelectedDeliveryOption].
 */
fun CheckoutDeliveryFragment.setDeliveryOption(deliveryOption: CheckoutDeliveryState, option: Int, checked: Boolean) =
    setSelectedDeliveryOption(deliveryOption, option, checked)

/**
 * Fills the home delivery options: [CheckoutDeliveryFragment.loadDeliveryOptions], whose first
 * flag prices delivery as consolidated (free) and whose second keeps the current choice.
 */
fun CheckoutDeliveryFragment.loadDeliveryOptions(isConsolidated: Boolean, isRetry: Boolean) =
    loadDeliveryOptions(isClickAndCollect = isConsolidated, fromBundle = isRetry)

/** The home delivery state: [DeliveryCheckoutViewModel.deliveryViewState]. */
val DeliveryCheckoutViewModel.checkoutState: DeliveryOptions
    get() = deliveryViewState

/** Click and collect chosen: [DeliveryCheckoutViewModel.clickAndCollectSelected]. */
val DeliveryCheckoutViewModel.collectionSelected: f0<Boolean>
    get() = clickAndCollectSelected

/** Home delivery chosen: [DeliveryCheckoutViewModel.selectHomeDelivery]. */
fun DeliveryCheckoutViewModel.onDeliverySelected() = selectHomeDelivery()

/** The chosen home delivery option: [DeliveryOptions.selectedDeliveryOption]. */
val DeliveryOptions.selectedOption: CheckoutDeliveryState?
    get() = selectedDeliveryOption
