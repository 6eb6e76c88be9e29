package com.raltevo.android.vhbuildertools.checkout

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The order confirmation page's delivery-details fetch, launched on the IO dispatcher: runs
 * [StandardDeliveryCoroutine] (same view model, context and chosen delivery; its callback posts the
 * delivery response and the loading state on the view model). [continuation] is the decompiled
 * lambda's unused completion slot.
 */
class OrderDetailsJob(
    private val viewModel: PaymentViewModel2,
    private val context: Context?,
    private val selectedDeliveryMethod: com.raltevo.android.vhbuildertools.summary.CheckoutSummary?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StandardDeliveryCoroutine(viewModel, context, selectedDeliveryMethod).invoke()
    }
}
