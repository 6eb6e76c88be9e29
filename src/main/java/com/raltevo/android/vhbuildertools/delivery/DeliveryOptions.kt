/*
 * Builds the list of delivery choices for checkout from an address lookup response, and holds the
 * not-eligible message and split-bag flag for a chosen mode. populateDeliveryOptions clears the
 * shared deliveryOptions list and records the summary's current selection. It then calls the three
 * add methods in the order the account's delivery configuration lists them, or in the order
 * standard, next day, nominated when there is no configuration. Each add method appends at most
 * one option per call. updateNotEligibleMessage relies on the companion filter and does not touch
 * the option list.
 */
package com.raltevo.android.vhbuildertools.delivery

import android.content.Context
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.checkout.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.checkout.CheckoutSummary
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption2
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import java.math.BigDecimal

class DeliveryOptions(val state: y0) {

    companion object {
        // Bag items that cannot be delivered with the given delivery mode
        @JvmStatic
        fun filterBagObjects(bagObjects: List<BagObject>, deliveryModeCode: DeliveryModeCode?): ArrayList<BagObject> {
            // An item is kept only when its availability flag is exactly false, so a missing cart
            // object or a null flag leaves it out. DRESS_TO_IMPRESS reads the same express flag as
            // EXPRESS. STANDARD, any other mode and a null mode all give an empty list.
            val initialList = when (deliveryModeCode) {
                DeliveryModeCode.EXPRESS -> bagObjects.filter {
                    it.getApiCartObj()?.getExpressAvailableItem() == false
                }
                DeliveryModeCode.NOM -> bagObjects.filter {
                    it.getApiCartObj()?.getNominatedDayDeliveryAvailable() == false
                }
                DeliveryModeCode.DRESS_TO_IMPRESS -> bagObjects.filter {
                    it.getApiCartObj()?.getExpressAvailableItem() == false
                }
                DeliveryModeCode.DRESS_TO_IMPRESS_EXPRESS -> bagObjects.filter {
                    it.getApiCartObj()?.getDdExpressAvailable() == false
                }
                else -> emptyList()
            }

            // Items whose SKU FeatureFlags.isExcluded reports as excluded are then removed, so an
            // unavailable item that is also excluded never counts. The result is a new mutable
            // list.
            return ArrayList(initialList.filter { FeatureFlags.isExcluded(it.getSku7()).not() })
        }
    }

    val deliveryFeatureSubText = state.d(
        "delivery_deliveryFeatureSubText",
        "",
        true
    )
    @JvmField val itemNotEligibleMsg = state.d(
        "delivery_itemNotEligibleMsg",
        "",
        true
    )
    @JvmField val showSplitBag = state.d(
        "delivery_showSplitBag",
        false,
        true
    )
    /**
     * A null lookup falls back to a new empty list, while a stored value of another type would
     * fail the cast. The add methods and populateDeliveryOptions all work on this one list.
     */
    val deliveryOptions = state.b("delivery_deliveryOptions") as ArrayList<DeliveryOption2>? ?: ArrayList<DeliveryOption2>()
    /**
     * Defaults to the first position when nothing is stored.
     */
    var selectedDeliveryPosition = state.b("delivery_selectedDeliveryPosition") as Int? ?: 0
    /**
     * populateDeliveryOptions replaces this only when the checkout summary carries a delivery
     * type; otherwise the earlier value stays.
     */
    var selectedDeliveryOption = state.b("delivery_selectedDeliveryOption") as CheckoutDeliveryState?
    val previousNomDaySlot = state.c<CalendarDay?>("delivery_previousSelectedNomDaySlot")

    val textProvider = RemoteConfig.getInstance()

    fun updateNotEligibleMessage(
        context: Context,
        bagObjects: List<BagObject>,
        deliveryModeCode: DeliveryModeCode
    ) {
        // The split-bag value is true when at least one bag item cannot use this mode after
        // exclusions. For STANDARD it is always false, because the filter returns nothing for that
        // mode.
        showSplitBag.k(DeliveryOptions.Companion.filterBagObjects(
            bagObjects,
            deliveryModeCode
        ).isNotEmpty())
        // EXPRESS and NOM insert their remote-config title into the shared items_not_eligible
        // template. STANDARD uses its own string without formatting, and every other mode gives an
        // empty message.
        itemNotEligibleMsg.k(when (deliveryModeCode) {
            DeliveryModeCode.EXPRESS -> {
                context.getString(com.raltevo.android.vhbuildertools.resources.R.string.items_not_eligible).format(textProvider.getTitle(DeliveryType.NEXT_DAY_DELIVERY))
            }
            DeliveryModeCode.NOM -> {
                context.getString(com.raltevo.android.vhbuildertools.resources.R.string.items_not_eligible).format(textProvider.getTitle(DeliveryType.NOM))
            }
            DeliveryModeCode.STANDARD -> {
                context.getString(com.raltevo.android.vhbuildertools.resources.R.string.standard_delivery_with_dd_items)
            }
            else -> {
                ""
            }
        })
    }

    fun populateDeliveryOptions(
        context: Context,
        data: AddressLookupResponse,
        addressViewTheSame: Boolean
    ) {
        // Clearing first means a repeated lookup replaces the options rather than appending to
        // them.
        deliveryOptions.clear()
        val checkoutSummary = ApiClientHolder.getCheckoutSummary(data)
        checkoutSummary.deliveryType?.apply {
            this@DeliveryOptions.selectedDeliveryOption =
                CheckoutDeliveryState(this, checkoutSummary.selectedDay, checkoutSummary.selectedSlot)
        }
        // This local deliveryOptions shadows the property and holds the configured method entries,
        // not the built options.
        val deliveryOptions = AccountRepository.get(AccountDetails.DEFAULT).deliveryConfig?.getDeliveryInfo()?.getDeliveryMethods()

        // Without a configuration, all three options are tried in a fixed order. With one, the
        // order follows the configuration: unknown types are skipped, a type listed twice is added
        // twice, and an empty list adds nothing.
        if (deliveryOptions == null) {
            addStandardOption(context, data, addressViewTheSame, checkoutSummary)
            addNextDayOption(context, data, addressViewTheSame, checkoutSummary)
            addNomOption(context, data, addressViewTheSame, checkoutSummary)
        } else {
            for (option in deliveryOptions) {
                when (option.getType()) {
                    DeliveryType.STANDARD_DELIVERY.getCode() -> {
                        addStandardOption(context, data, addressViewTheSame, checkoutSummary)
                    }
                    DeliveryType.NEXT_DAY_DELIVERY.getCode() -> {
                        addNextDayOption(context, data, addressViewTheSame, checkoutSummary)
                    }
                    DeliveryType.NOM.getCode() -> {
                        addNomOption(context, data, addressViewTheSame, checkoutSummary)
                    }
                }
            }
        }
    }

    fun addNextDayOption(
        context: Context,
        data: AddressLookupResponse,
        addressViewTheSame: Boolean,
        checkoutSummary: CheckoutSummary
    ) {
        val nextDayDeliveryData = data.getExpressDelivery()
        // A null availability flag counts as unavailable, so the option is added only when a price
        // exists and availability is explicitly true.
        if (nextDayDeliveryData != null && nextDayDeliveryData.getPrice() != null && nextDayDeliveryData.getAvailable() == true) {
            // When addressViewTheSame is true the option is free. For example, a price of 4.95
            // becomes zero in both the formatted text and rawPrice.
            val price = if (addressViewTheSame) {
                BigDecimal.ZERO
            } else {
                nextDayDeliveryData.getPrice()
            }
            // Every option built here gets index 0.
            deliveryOptions.add(
                DeliveryOption2(
                    index = 0,
                    price = PriceFormatter.format(context, price),
                    rawPrice = if (addressViewTheSame) {
                        BigDecimal.ZERO
                    } else {
                        // The !! relies on the null check on the price above.
                        nextDayDeliveryData.getPrice()!!
                    },
                    deliveryFeatureHeading = textProvider.getTitle(DeliveryType.NEXT_DAY_DELIVERY),
                    deliveryType = textProvider.getTitle(DeliveryType.NEXT_DAY_DELIVERY),
                    subheading = textProvider.getSubtitle(DeliveryType.NEXT_DAY_DELIVERY),
                    subheadingTickIcon = textProvider.getSubtitle(DeliveryType.NEXT_DAY_DELIVERY),
                    deliveryFeatureSubText = textProvider.getSubtitle(DeliveryType.NEXT_DAY_DELIVERY),
                    deliveryFeatureSubTextTickIcon = textProvider.getSubtitle(DeliveryType.NEXT_DAY_DELIVERY),
                    isSelected = false,
                    isExpressEnabled = checkoutSummary.deliveryType == DeliveryModeCode.EXPRESS,
                    deliveryModeCode = DeliveryModeCode.EXPRESS
                )
            )
        }
    }

    fun addNomOption(
        context: Context,
        data: AddressLookupResponse,
        addressViewTheSame: Boolean,
        checkoutSummary: CheckoutSummary
    ) {
        val giftDeliveryData = data.getNomDelivery()
        // Nominated-day delivery also needs at least one upcoming day, so a null or empty list
        // drops the option even when it is priced and available.
        if (giftDeliveryData != null && giftDeliveryData.getPrice() != null && giftDeliveryData.getAvailable() == true && !data.getUpcomingDays().isNullOrEmpty()) {
            val price = if (addressViewTheSame) {
                BigDecimal.ZERO
            } else {
                giftDeliveryData.getPrice()
            }
            // The nominated days from the response are applied to the new option through
            // updateNominatedDays before it joins the list.
            deliveryOptions.add(
                DeliveryOption2(
                    index = 0,
                    price = PriceFormatter.format(context, price),
                    rawPrice = if (addressViewTheSame) {
                        BigDecimal.ZERO
                    } else {
                        giftDeliveryData.getPrice()!!
                    },
                    deliveryFeatureHeading = textProvider.getTitle(DeliveryType.NOM),
                    deliveryType = textProvider.getTitle(DeliveryType.NOM),
                    subheading = textProvider.getSubtitle(DeliveryType.NOM),
                    subheadingTickIcon = textProvider.getSubtitle(DeliveryType.NOM),
                    isSelected = false,
                    isExpressEnabled = checkoutSummary.deliveryType == DeliveryModeCode.NOM,
                    deliveryModeCode = DeliveryModeCode.NOM,
                    upcomingDays = data.getUpcomingDays(),
                    availableDate = if (ApiClientHolder.isDateAvailable(giftDeliveryData.getAvailableDate(), data.getUpcomingDays())) {
                        // The response's available date is kept only if
                        // ApiClientHolder.isDateAvailable accepts it against the upcoming days;
                        // otherwise the field is null.
                        giftDeliveryData.getAvailableDate()
                    } else {
                        null
                    },
                    carrierName = giftDeliveryData.getCarrierName()
                ).apply { updateNominatedDays(data.getNominatedDays()) }
            )
        }
    }

    fun addStandardOption(
        context: Context,
        data: AddressLookupResponse,
        addressViewTheSame: Boolean,
        checkoutSummary: CheckoutSummary
    ) {
        val standardDeliveryData = data.getStandardDelivery()
        // Unlike the other two, standard delivery has no availability check, so a non-null price
        // alone adds it.
        if (standardDeliveryData != null && standardDeliveryData.getPrice() != null) {
            val price = if (addressViewTheSame) {
                BigDecimal.ZERO
            } else {
                standardDeliveryData.getPrice()
            }
            // isExpressEnabled is true here when the summary's delivery type is STANDARD. Across
            // the three add methods, the flag marks whichever option matches the current selection
            // rather than express delivery specifically.
            deliveryOptions.add(
                DeliveryOption2(
                    index = 0,
                    price = PriceFormatter.format(context, price),
                    rawPrice = if (addressViewTheSame) {
                        BigDecimal.ZERO
                    } else {
                        standardDeliveryData.getPrice()!!
                    },
                    deliveryFeatureHeading = textProvider.getTitle(DeliveryType.STANDARD_DELIVERY),
                    deliveryType = textProvider.getTitle(DeliveryType.STANDARD_DELIVERY),
                    subheading = textProvider.getSubtitle(DeliveryType.STANDARD_DELIVERY),
                    subheadingTickIcon = textProvider.getSubtitle(DeliveryType.STANDARD_DELIVERY),
                    isSelected = false,
                    isExpressEnabled = checkoutSummary.deliveryType == DeliveryModeCode.STANDARD,
                    deliveryModeCode = DeliveryModeCode.STANDARD
                )
            )
        }
    }
}
