package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.NominatedDayOption
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import java.io.Serializable
import java.math.BigDecimal

/** The chosen home delivery option, under the package delivery.DeliveryOptions imports. */
typealias CheckoutDeliveryState = com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState

/**
 * One home delivery option of the checkout's delivery step, as delivery.DeliveryOptions builds it
 * from the bag's delivery charges: its formatted ([priceText]) and raw ([price]) charge, the
 * remote-config title ([title]) and subtitles, and the delivery method ([deliveryModeCode]). The
 * nominated-day option also carries the bag's upcoming days, the first bookable date and the
 * carrier. Kept in the view model's saved state, so it is [Serializable]. The delivery page and
 * the account page's checkout branch read it as DeliveryOptionItem (type, price, selected).
 */
class DeliveryOption2(
    val index: Int,
    price: String,
    val rawPrice: BigDecimal,
    val deliveryFeatureHeading: String?,
    deliveryType: String?,
    val subheading: String?,
    val subheadingTickIcon: String?,
    val deliveryFeatureSubText: String? = null,
    val deliveryFeatureSubTextTickIcon: String? = null,
    var isSelected: Boolean = false,
    val isExpressEnabled: Boolean = false,
    val deliveryModeCode: DeliveryModeCode? = null,
    val upcomingDays: List<String>? = null,
    var availableDate: String? = null,
    val carrierName: String? = null,
) : Serializable {

    /** The charge as shown, formatted with the currency. */
    val priceText: String = price

    /** The option's title (the remote-config title of its method). */
    val title: String? = deliveryType

    /** [title]. */
    val name: String?
        get() = title

    /** The raw charge: [rawPrice]. */
    val price: BigDecimal
        get() = rawPrice

    /** [isSelected]. */
    @set:JvmName("setSelectedValue")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /**
     * The option's delivery speed: standard, express (next day) or nominated; the "dress to
     * impress" methods are standard and express home deliveries.
     */
    val type: DeliveryType?
        get() = when (deliveryModeCode) {
            DeliveryModeCode.STANDARD, DeliveryModeCode.DRESS_TO_IMPRESS -> DeliveryType.STANDARD
            DeliveryModeCode.EXPRESS, DeliveryModeCode.DRESS_TO_IMPRESS_EXPRESS -> DeliveryType.EXPRESS
            DeliveryModeCode.NOM -> DeliveryType.NOM
            null -> null
        }

    /**
     * Whether the option's charge has been loaded. An option is only built from a delivery charge
     * the bag has priced (delivery.DeliveryOptions skips a method without one), so every listed
     * option is loaded; an empty list is what tells the page to load the options.
     */
    val isLoaded: Boolean
        get() = true

    /** [type], under the account page's name. */
    val deliveryType: DeliveryType?
        get() = type

    /**
     * The nominated option's chosen day, shown on the option: [availableDate]. The delivery page
     * sets it when a day is picked and clears it for the other options.
     */
    var shopName: String?
        get() = availableDate
        set(value) {
            availableDate = value
        }

    /**
     * The nominated option's bookable slots, one per date and half-day, in date order; null until
     * [updateNominatedDays] is given the bag's nominated days.
     */
    var days: List<CalendarDay>? = null

    /** Replaces [days] with the bag's nominated days (each date's half-days and availability). */
    fun updateNominatedDays(nominatedDays: Map<String, List<NominatedDayOption>>?) {
        days = nominatedDays?.toSortedMap()?.flatMap { (day, options) ->
            options.map { CalendarDay(day, it.servicePeriod, it.available) }
        }
    }
}
