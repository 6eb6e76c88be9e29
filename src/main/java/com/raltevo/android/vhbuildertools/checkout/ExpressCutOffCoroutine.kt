/*
 * Starts the express cut-off request: each invoke creates a fresh delivery service and sends a
 * DeliveryDetailsAltCall through callWithErrorEvent, with an ExpressCutOffCallback that writes the
 * outcome back to the view model.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.hermes.DeliveryDetailsAltCall
import com.raltevo.android.vhbuildertools.hermes.DeliveryInfoServiceFactory

internal class ExpressCutOffCoroutine(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean,
) {
    fun invoke() {
        val service = DeliveryInfoServiceFactory.createService()
        val callback = ExpressCutOffCallback(viewModel, shouldUpdateApiResult)
        service.callWithErrorEvent(
            DeliveryDetailsAltCall(service),
            callback,
            "delivery_details_call",
            "delivery_details_service_error"
        )
    }
}
