package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode

/**
 * The delivery a bag has chosen, read from the bag the BFF returned: the delivery method its
 * `deliveryCode` names and, for a nominated day, the day and half-day slot booked.
 */
class CheckoutSummary(cart: AddressLookupResponse) {
    /** Null when the bag has no delivery code yet. */
    val deliveryType: DeliveryModeCode? = deliveryModeOf(cart)

    /** The nominated day's ISO date, only when the nominated day is the chosen delivery. */
    val selectedDay: String? = if (deliveryType == DeliveryModeCode.NOM) cart.nominatedDay?.day else null

    /** "AM", "PM" or null, only when the nominated day is the chosen delivery. */
    val selectedSlot: String? = if (deliveryType == DeliveryModeCode.NOM) cart.nominatedDay?.meridiem else null

    companion object {
        /**
         * Matches the code against the bag's own options first, then against the codes the app
         * sends with a delivery-speed request (EXPRESS, NOM, DD, DD_EXP); any other code is
         * standard delivery.
         */
        @JvmStatic
        fun deliveryModeOf(cart: AddressLookupResponse): DeliveryModeCode? {
            val code = cart.deliveryCode ?: return null
            return when {
                code == cart.expressDelivery?.code -> DeliveryModeCode.EXPRESS
                code == cart.nomDelivery?.code || code == cart.giftDetails?.code -> DeliveryModeCode.NOM
                code == cart.standardDelivery?.code -> DeliveryModeCode.STANDARD
                code.equals("EXPRESS", ignoreCase = true) -> DeliveryModeCode.EXPRESS
                code.equals("NOM", ignoreCase = true) -> DeliveryModeCode.NOM
                code.equals("DD_EXP", ignoreCase = true) -> DeliveryModeCode.DRESS_TO_IMPRESS_EXPRESS
                code.equals("DD", ignoreCase = true) -> DeliveryModeCode.DRESS_TO_IMPRESS
                else -> DeliveryModeCode.STANDARD
            }
        }
    }
}
