/*
 * Sends a delivery speed update through the basket, with NextDayDeliveryCallback handling its
 * response using the same request.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest

class SubmitRequestCoroutine(
    private val viewModel: DeliveryCheckoutViewModel,
    private val request: DeliverySpeedRequest,

    ) {
    operator fun invoke() = viewModel.basket.updateDeliverySpeed(request, NextDayDeliveryCallback(viewModel, request))
}
