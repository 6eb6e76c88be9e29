package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/delivery-speed. [selectedDeliveryType] is the delivery code (STANDARD,
 * EXPRESS, NOM ...). The next two fields carry the nominated day and its half-day ("AM", "PM" or
 * "NA"), or, for a gift order, the gift message and sender; [getMessage] and [getFrom] read them
 * in that second role.
 */
class DeliverySpeedRequest(
    @c("code") val selectedDeliveryType: String,
    @c("message") val selectedDay: String? = null,
    @c("from") val meridiem: String? = null,
    @c("cartId") val basketId: String? = null,
    @c("selectedCountryCode") val selectedCountryCode: String? = null
) : Serializable {

    /** The delivery code. */
    fun getCode(): String = selectedDeliveryType

    /** The gift message (the second field). */
    fun getMessage(): String? = selectedDay

    /** The gift sender (the third field). */
    fun getFrom(): String? = meridiem

    override fun toString(): String =
        "DeliverySpeedRequest(selectedDeliveryType=$selectedDeliveryType, selectedDay=$selectedDay, " +
            "meridiem=$meridiem, basketId=$basketId, selectedCountryCode=$selectedCountryCode)"
}
