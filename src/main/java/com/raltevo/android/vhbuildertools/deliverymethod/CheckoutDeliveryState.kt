package com.raltevo.android.vhbuildertools.deliverymethod

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import com.raltevo.android.vhbuildertools.timeslot.Meridiem
import java.io.Serializable
import java.math.BigDecimal

/**
 * The home delivery option chosen at checkout: its speed, its charge and, for nominated day, the
 * chosen slot. Kept in the delivery view model's saved state (`delivery_selectedDeliveryOption`),
 * so it is [Serializable]. The delivery page calls the same class SelectedDeliveryOption (type,
 * price, nominated day) and the account page's checkout branch builds it from an option's type
 * and name.
 */
data class CheckoutDeliveryState(
    val selectedDelivery: DeliveryType?,
    val deliveryPrice: BigDecimal? = null,
    val selectedSlot: CalendarDay? = null,
) : Serializable {

    /** The title of the option this state was picked from, when it was built from one. */
    var deliveryOptionName: String? = null

    constructor(deliveryType: DeliveryType, deliveryOptionName: String?) : this(deliveryType) {
        this.deliveryOptionName = deliveryOptionName
    }

    /**
     * The option a bag already has: its delivery method and, for nominated day, the day and
     * half-day ("AM" or "PM"; anything else is the whole day) it is booked for.
     */
    constructor(deliveryModeCode: DeliveryModeCode, selectedDay: String?, selectedSlot: String?) : this(
        speedOf(deliveryModeCode),
        null,
        if (selectedDay != null || selectedSlot != null) {
            CalendarDay(selectedDay, meridiemOf(selectedSlot), null)
        } else {
            null
        }
    )

    /** [selectedDelivery], under the delivery page's name. */
    val type: DeliveryType?
        get() = selectedDelivery

    /** [deliveryPrice], under the delivery page's name. */
    val price: BigDecimal?
        get() = deliveryPrice

    /** [selectedSlot], under the delivery page's name. */
    val nominatedDay: CalendarDay?
        get() = selectedSlot

    private companion object {
        /** The "dress to impress" methods are standard and express home deliveries. */
        fun speedOf(code: DeliveryModeCode): DeliveryType = when (code) {
            DeliveryModeCode.STANDARD, DeliveryModeCode.DRESS_TO_IMPRESS -> DeliveryType.STANDARD
            DeliveryModeCode.EXPRESS, DeliveryModeCode.DRESS_TO_IMPRESS_EXPRESS -> DeliveryType.EXPRESS
            DeliveryModeCode.NOM -> DeliveryType.NOM
        }

        fun meridiemOf(slot: String?): Meridiem = when (slot) {
            "AM" -> Meridiem.AM
            "PM" -> Meridiem.PM
            else -> Meridiem.NO
        }
    }
}
