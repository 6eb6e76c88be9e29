/*
 * Starts the delivery-details fetch for a PaymentViewModel2: each invoke creates a fresh service
 * and passes it a StandardDeliveryCallback carrying the context and the selected delivery method
 * used to build the label.
 */
package com.raltevo.android.vhbuildertools.checkout

import android.content.Context
import com.raltevo.android.vhbuildertools.hermes.DeliveryInfoServiceFactory
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary

internal class StandardDeliveryCoroutine(
    private val viewModel: PaymentViewModel2,
    private val context: Context?,
    private val selectedDeliveryMethod: CheckoutSummary?,
) {
    fun invoke() {
        val service = DeliveryInfoServiceFactory.createService()
        val callback = StandardDeliveryCallback(viewModel, context, selectedDeliveryMethod)
        service.fetchDeliveryDetails(callback)
    }
}
