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
@get:JvmName("nominatedDateValue")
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

/*
 * The option row's display fields (DeliveryOptionsAdapter, DeliveryOptionViewHolder). The view
 * model's option (checkout.DeliveryOption2) has a title, two subtitles and a delivery speed; which
 * subtitle is the row's selected/unselected description is GUESSED.
 */

/**
 * The row's view type, the row's first constructor value ([DeliveryOption.index]): 0 a selectable
 * option (delivery.DeliveryOptions builds every priced option with 0, and
 * checkout2.CheckoutDeliveryObserver looks for the standard option among the rows whose value is
 * 0), 1 the add-instructions row, 2 the chosen instructions row (bagui.InstructionsSubmitClickListener
 * adds one with deliveryoptions.DeliveryOption2(2, title)).
 */
val DeliveryOption.optionType: Int
    get() = index

/** The next-day option shows the fast delivery icon (GUESSED: EXPRESS is the fast speed). */
val DeliveryOption.isFastDelivery: Boolean?
    get() = deliveryType == DeliveryType.EXPRESS

/** The selected row's name: the option's title. */
val DeliveryOption.selectedName: String?
    get() = name

/** The unselected row's description: the option's subheading (GUESSED). */
val DeliveryOption.description: String
    get() = subheading.orEmpty()

/** The selected row's description: the feature subtitle, else the subheading (GUESSED). */
val DeliveryOption.selectedDescription: String
    get() = deliveryFeatureSubText ?: description

/** The description shown for an express (selected) row: [selectedDescription]. */
val DeliveryOption.expressDescription: String
    get() = selectedDescription

/** No separate accessibility text is in the option data: null, so the row reads [description]. */
val DeliveryOption.accessibilityDescription: String?
    get() = null

/** No separate accessibility text is in the option data: null, so the row reads [selectedDescription]. */
val DeliveryOption.selectedAccessibilityDescription: String?
    get() = null

/**
 * The nominated row's chosen half-day ("AM"/"PM"): the row keeps only the chosen date; the slot is on
 * the view model's chosen option (DeliveryState.nominatedDay), so null here.
 */
val DeliveryOption.nominatedSlot: String?
    get() = null

/** The chosen-option row's text: the option's title (bagui.InstructionsSubmitClickListener builds such rows with a title). */
val DeliveryOption.summary: String?
    get() = title

/** The chosen-option row's text view: DeliveryOptionBinding.primaryText (its binder's tv_chosen_delivery_option). */
val com.raltevo.android.vhbuildertools.viewbinding.DeliveryOptionBinding.chosenOptionText: android.widget.TextView
    get() = primaryText

/** The chosen-option row's change button: DeliveryOptionBinding.deliveryButton (btn_change_delivery_option). */
val com.raltevo.android.vhbuildertools.viewbinding.DeliveryOptionBinding.changeButton: android.view.View
    get() = deliveryButton

/** The add-instructions row is one tappable layout (ActionBinding holds only its root): the root. */
val com.raltevo.android.vhbuildertools.viewbinding.ActionBinding.addInstructionsButton: android.view.View
    get() = rootView
