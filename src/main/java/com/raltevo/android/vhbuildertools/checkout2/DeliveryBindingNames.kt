package com.raltevo.android.vhbuildertools.checkout2

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryOptionsSectionBinding
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions

/*
 * The delivery page's handlers (CheckoutDeliveryObserver, ExpressCutOffHandler,
 * SelectionUpdateHandler) name the page's home delivery options section and its list by other
 * names than the binding has; the page itself uses deliveryOptionsSection.recyclerView.
 */

/** The home delivery options section: [FragmentCheckoutDeliveryBinding.deliveryOptionsSection]. */
val FragmentCheckoutDeliveryBinding.deliveryOptionsLayout: CheckoutDeliveryOptionsSectionBinding
    get() = deliveryOptionsSection

/** [deliveryOptionsLayout], under ExpressCutOffHandler's name. */
val FragmentCheckoutDeliveryBinding.optionsContainer: CheckoutDeliveryOptionsSectionBinding
    get() = deliveryOptionsSection

/** The options list: [CheckoutDeliveryOptionsSectionBinding.recyclerView]. */
val CheckoutDeliveryOptionsSectionBinding.deliveryOptionsRecycler: RecyclerView
    get() = recyclerView

/** [deliveryOptionsRecycler], under SelectionUpdateHandler's name. */
val CheckoutDeliveryOptionsSectionBinding.deliveryOptionsList: RecyclerView
    get() = recyclerView

/** [deliveryOptionsRecycler], under ExpressCutOffHandler's name. */
val CheckoutDeliveryOptionsSectionBinding.optionsList: RecyclerView
    get() = recyclerView

/** The home delivery options and the chosen one: [DeliveryCheckoutViewModel.deliveryViewState]. */
val DeliveryCheckoutViewModel.deliveryOptionsHelper: DeliveryOptions
    get() = deliveryViewState

/** The checkout screen hosting the page, null when detached: [BaseCheckoutFragment.getCheckoutActivity] (FragmentBaseMarker's name for it). */
fun CheckoutDeliveryFragment.checkoutActivity(): uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity? =
    getCheckoutActivity()
