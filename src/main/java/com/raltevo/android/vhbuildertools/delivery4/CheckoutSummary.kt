/*
 * Captures the delivery choice made at checkout: the mode, the charge, an optional nominated day
 * and optional click-and-collect and express details. A helper reports whether express collection
 * is in effect. Equality and hashing cover all six fields, so two summaries match only when every
 * choice matches.
 */
package com.raltevo.android.vhbuildertools.delivery4

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.ExpressCollectDeliveryDetails
import com.raltevo.android.vhbuildertools.address5.PriceInfo
import com.raltevo.android.vhbuildertools.deliverytype.DeliveryType
import java.math.BigDecimal

class CheckoutSummary(
    val deliveryModeCode: DeliveryType?,
    val deliveryCharge: BigDecimal,
    val nominatedDay: CalendarDay? = null,
    val isClickAndCollect: Boolean = false,
    val clickAndCollectDetails: PriceInfo? = null,
    val expressCollectDeliveryDetails: ExpressCollectDeliveryDetails? = null
) {
    /**
     * Returns true only when click-and-collect is on and the express details exist with their flag
     * set to true; null details fail the == true check, and the flag alone, with isClickAndCollect
     * false, still gives false.
     */
    fun isExpressSelected(): Boolean {
        return isClickAndCollect && expressCollectDeliveryDetails?.expressCollectSelected == true
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSummary) return false

        // The mode is compared by reference, not with equals, although hashCode uses its hashCode.
        if (deliveryModeCode !== other.deliveryModeCode) return false
        // BigDecimal equals also checks scale, so 5.0 and 5.00 count as different charges.
        if (deliveryCharge != other.deliveryCharge) return false
        if (nominatedDay != other.nominatedDay) return false
        if (isClickAndCollect != other.isClickAndCollect) return false
        if (clickAndCollectDetails != other.clickAndCollectDetails) return false
        if (expressCollectDeliveryDetails != other.expressCollectDeliveryDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryModeCode?.hashCode() ?: 0
        result = 31 * result + deliveryCharge.hashCode()
        result = 31 * result + (nominatedDay?.hashCode() ?: 0)
        result = 31 * result + isClickAndCollect.hashCode()
        result = 31 * result + (clickAndCollectDetails?.hashCode() ?: 0)
        result = 31 * result + (expressCollectDeliveryDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedDeliveryMethod(deliveryModeCode=$deliveryModeCode, deliveryCharge=$deliveryCharge, nominatedDay=$nominatedDay, isClickAndCollect=$isClickAndCollect, clickAndCollectDetails=$clickAndCollectDetails, expressCollectDeliveryDetails=$expressCollectDeliveryDetails)"
    }
}
