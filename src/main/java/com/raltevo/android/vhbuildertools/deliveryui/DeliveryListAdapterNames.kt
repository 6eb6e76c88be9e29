package com.raltevo.android.vhbuildertools.deliveryui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.holders.NominatedDayViewHolder
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.config.ConfigHolderCompanion
import com.raltevo.android.vhbuildertools.databinding.DeliveryClickAndCollectContainerBinding
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryInstructionTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.DeliveryOptionInnerBinding
import com.raltevo.android.vhbuildertools.viewbinding.NominatedDayBinding
import com.raltevo.android.vhbuildertools.viewbinding.TextViewBinding
import com.raltevo.android.vhbuildertools.viewbinding.TitleTextBindingBase
import com.google.android.material.tabs.TabLayout
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/*
 * The delivery page's list adapters (NominatedDaysAdapter, DeliveryOptionAdapter,
 * CollectionAddressAdapter, AddressClickListener, DeliveryInstructionsAdapter, SplitBagAdapter,
 * InstructionsDialogAction) name the tree's views and members by other names.
 */

private fun <T : View> View.requireView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

// Nominated-day row (item_delivery_nominated_day, NominatedDayBinding's ids).

/** The day row's date: tv_nominated_day. */
val NominatedDayBinding.dateText: TextView
    get() = rootView.requireView(R.id.tv_nominated_day)

/** The "tomorrow" line under the date: tv_nominated_day_subtitle. */
val NominatedDayBinding.tomorrowLabel: TextView
    get() = rootView.requireView(R.id.tv_nominated_day_subtitle)

/** The chosen day's tick: iv_nominated_day_right_icon. */
val NominatedDayBinding.selectedIcon: android.widget.ImageView
    get() = rootView.requireView(R.id.iv_nominated_day_right_icon)

/**
 * Hidden for a day with one option: the half-day chooser (cl_time_slots), which only a day with
 * several slots needs (GUESSED).
 */
val NominatedDayBinding.secondaryIcon: View
    get() = rootView.requireView(R.id.cl_time_slots)

/** The day row's body, white when bookable and grey when not: cl_nominated_day_child. */
val NominatedDayBinding.dayBackground: View
    get() = rootView.requireView(R.id.cl_nominated_day_child)

/** The "unavailable" label: tv_nom_unavailable. */
val NominatedDayBinding.unavailableLabel: TextView
    get() = rootView.requireView(R.id.tv_nom_unavailable)

/** The tappable day row: the row's root. */
val NominatedDayBinding.dayContainer: View
    get() = rootView

/** The holder's row view: [NominatedDayViewHolder.parentView]. */
val NominatedDayViewHolder.view: View
    get() = parentView

/** The picker's chosen day: [NominatedDayViewHolder.day]. */
val NominatedDayViewHolder.selectedDay: CalendarDay?
    get() = day

// Next-day click-and-collect row's shop section (DeliveryOptionAdapter).

/** The shop's distance: tv_cc_distance (the same id as the shop list's row). */
val DeliveryOptionInnerBinding.distanceText: TextView
    get() = rootView.requireView(R.id.tv_cc_distance)

/** The shop's name and address: [DeliveryOptionInnerBinding.tvNameAndAddress]. */
val DeliveryOptionInnerBinding.addressText: TextView
    get() = tvNameAndAddress

/** The "available for collection" line shown on the chosen row: tv_cc_collection_available. */
val DeliveryOptionInnerBinding.collectionAvailableView: View
    get() = rootView.requireView(R.id.tv_cc_collection_available)

/** The change-shop button: [DeliveryOptionInnerBinding.btnEditAddress]. */
val DeliveryOptionInnerBinding.changeButton: View
    get() = btnEditAddress

/** The map-and-opening-times button: btn_cc_map_and_opening (the same id as the shop list's row). */
val DeliveryOptionInnerBinding.mapButton: View
    get() = rootView.requireView(R.id.btn_cc_map_and_opening)

/** The click-and-collect state, where the cc next-day list keeps the express choice: [DeliveryCheckoutViewModel.clickAndCollectState]. */
internal val DeliveryCheckoutViewModel.deliveryState: ClickAndCollectViewModel
    get() = clickAndCollectState

/** Express (next day) collection chosen: [ClickAndCollectViewModel.isExpress]. */
internal val ClickAndCollectViewModel.expressSelected: MutableLiveData<Boolean>
    get() = isExpress

// Collection shop list (CollectionAddressAdapter, AddressClickListener).

/** A parcel shop's short address: [ConfigHolder.formatShortAddress]. */
fun ConfigHolderCompanion.formatShortAddress(address: ParcelShopAddress): String =
    ConfigHolder.formatShortAddress(address)

/** [CheckoutDeliveryFragment.selectShopOnMap], called through the class. */
fun CheckoutDeliveryFragment.Companion.selectShopOnMap(
    fragment: CheckoutDeliveryFragment,
    item: ClickAndCollectListData,
    position: Int
) = fragment.selectShopOnMap(item, position)

/** The click-and-collect section: [FragmentCheckoutDeliveryBinding.clickAndCollectContainer]. */
val FragmentCheckoutDeliveryBinding.collectionLayout: DeliveryClickAndCollectContainerBinding
    get() = clickAndCollectContainer

/** The list/map tabs: [DeliveryClickAndCollectContainerBinding.tabLayout]. */
val DeliveryClickAndCollectContainerBinding.deliveryTabs: TabLayout
    get() = tabLayout

// Instructions sheet rows (DeliveryInstructionsAdapter) and the split-bag header (SplitBagAdapter).

/** The tappable instruction row: [DeliveryInstructionTitleBinding.contentLayout]. */
val DeliveryInstructionTitleBinding.titleContainer: View
    get() = contentLayout

/** The paragraph row's text: [TextViewBinding.text]. */
val TextViewBinding.paragraphText: TextView
    get() = text

/** The split-bag header's message: [TitleTextBindingBase.titleText]. */
val TitleTextBindingBase.messageText: TextView
    get() = titleText

// Instructions dialog (InstructionsDialogAction).

/** The checkout screen's sheet presenter: [CheckoutActivity.dialogHelper]. */
val CheckoutActivity.interactionsPresenter: BottomSheetPresenter
    get() = dialogHelper
