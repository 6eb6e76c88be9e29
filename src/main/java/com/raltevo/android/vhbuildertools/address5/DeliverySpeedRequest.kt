package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/delivery-speed. [selectedDeliveryType] is the delivery code (STANDARD,
 * EXPRESS, NOM ...). The next two fields carry the nominated day and its half-day ("AM", "PM" or
 * "NA"), or, for a gift order, the gift message and sender; [getMessage] and [getFrom] read them
 * in that second role.
 */
class DeliverySpeedRequest(
    @SerializedName("code") val selectedDeliveryType: String,
    @SerializedName("message") val selectedDay: String? = null,
    @SerializedName("from") val meridiem: String? = null,
    @SerializedName("cartId") val basketId: String? = null,
    @SerializedName("selectedCountryCode") val selectedCountryCode: String? = null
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
