package com.raltevo.android.vhbuildertools.bagui

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.databinding.CheckoutDeliveryOptionsSectionBinding
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions

// InstructionsSubmitClickListener's names for the delivery page's parts.

/** The home delivery options, whose list the chosen instructions row joins: [DeliveryCheckoutViewModel.deliveryViewState]. */
internal val DeliveryCheckoutViewModel.deliveryState: DeliveryOptions
    get() = deliveryViewState

/** The home delivery options section: [FragmentCheckoutDeliveryBinding.deliveryOptionsSection]. */
internal val FragmentCheckoutDeliveryBinding.deliveryContent: CheckoutDeliveryOptionsSectionBinding
    get() = deliveryOptionsSection

/** The options list: [CheckoutDeliveryOptionsSectionBinding.recyclerView]. */
internal val CheckoutDeliveryOptionsSectionBinding.deliveryOptionsList: RecyclerView
    get() = recyclerView

/** RecyclerView.Adapter.notifyItemChanged under its shrunk name (as bag/ and plp2/ read it). */
internal fun RecyclerView.Adapter<*>.e(position: Int) = notifyItemChanged(position)
