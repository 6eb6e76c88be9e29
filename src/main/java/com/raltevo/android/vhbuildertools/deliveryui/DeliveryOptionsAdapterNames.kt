package com.raltevo.android.vhbuildertools.deliveryui

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutRecyclerHolder
import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutRecyclerListener
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOption
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryState
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsDeliveryType
import java.math.BigDecimal

/*
 * The option rows' callbacks (OnDeliveryOptionSelected, OnDeliveryPriceChanged,
 * InstructionsDialogAction, ShowChangeInstructionsSnackbar) read the adapter, its callback
 * (CheckoutRecyclerHolder) and the option rows through Java getter and setter names.
 */

/** [DeliveryOptionsAdapter.optionCallback]. */
fun DeliveryOptionsAdapter.getOptionCallback(): CheckoutRecyclerListener = optionCallback

/** [DeliveryOptionsAdapter.deliveryOptions]. */
fun DeliveryOptionsAdapter.getDeliveryOptions(): List<DeliveryOption> = deliveryOptions

/** [CheckoutRecyclerHolder.presenter]: the delivery page. */
fun CheckoutRecyclerHolder.getPresenter(): CheckoutDeliveryFragment = presenter

/** [CheckoutRecyclerHolder.recyclerView]: the options list. */
fun CheckoutRecyclerHolder.getRecyclerView(): RecyclerView = recyclerView

/** [DeliveryOption.deliveryType]. */
fun DeliveryOption.getDeliveryType(): DeliveryType? = deliveryType

/** [DeliveryOption.price]. */
fun DeliveryOption.getPrice(): BigDecimal = price

/** Sets [DeliveryOption.isSelected]. */
fun DeliveryOption.setSelected(selected: Boolean) {
    isSelected = selected
}

/** The nominated option's chosen day: [DeliveryOption.availableDate] (the page sets it when a day is picked). */
var DeliveryOption.nominatedDate: String?
    get() = availableDate
    set(value) {
        availableDate = value
    }

/** [nominatedDate]. */
fun DeliveryOption.getNominatedDate(): String? = nominatedDate

/** The page's home delivery options and the chosen one: [DeliveryCheckoutViewModel.deliveryViewState]. */
val DeliveryCheckoutViewModel.checkoutDelivery: DeliveryOptions
    get() = deliveryViewState

/** The chosen home delivery option: [DeliveryOptions.selectedDeliveryOption]. */
val DeliveryOptions.deliveryState: DeliveryState?
    get() = selectedDeliveryOption

/** [DeliveryState.type]. */
fun DeliveryState.getDeliveryType(): DeliveryType? = type

/** [DeliveryState.nominatedDay]. */
fun DeliveryState.getNominatedDay(): CalendarDay? = nominatedDay

/** The analytics delivery type of a delivery speed: [CheckoutDeliveryFragment.Companion.toAnalyticsDeliveryType]. */
fun CheckoutDeliveryFragment.Companion.toDeliveryType(type: DeliveryType?): AnalyticsDeliveryType? =
    toAnalyticsDeliveryType(type)
