/*
 * Starts the delivery-details fetch on a fresh service each invoke. DeliveryDetailsCallback then
 * fills the view model and reports through putResult or loadingState, depending on
 * shouldUpdateApiResult.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.hermes.DeliveryInfoServiceFactory

internal class InitDeliveryDetailsCoroutine(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean,
) {
    fun invoke() {
        val service = DeliveryInfoServiceFactory.createService()
        val callback = DeliveryDetailsCallback(viewModel, shouldUpdateApiResult)
        service.fetchDeliveryDetails(callback)
    }
}
