package com.raltevo.android.vhbuildertools.deliverymethod

import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode

/**
 * The home delivery methods the checkout's change-details sheet labels, under the names that sheet
 * compares a bag's chosen method ([DeliveryModeCode], checkout.CheckoutSummary.deliveryType) with:
 * next day is the express method.
 */
object ExDeliveryType {
    @JvmField
    val NEXT_DAY_DELIVERY: DeliveryModeCode = DeliveryModeCode.EXPRESS

    @JvmField
    val NOM: DeliveryModeCode = DeliveryModeCode.NOM

    @JvmField
    val STANDARD_DELIVERY: DeliveryModeCode = DeliveryModeCode.STANDARD
}
