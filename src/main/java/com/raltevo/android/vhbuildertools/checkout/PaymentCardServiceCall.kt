/*
 * Validates a card BIN: it creates the payment card service and a BinValidationCallback bound to
 * the view model and BIN, then runs either a mock coroutine or the real lookup through the
 * service.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.payment3.CardBinLookupLambda
import com.raltevo.android.vhbuildertools.payment3.CardBinValidationCoroutine
import com.raltevo.android.vhbuildertools.payment3.PaymentCardServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class PaymentCardServiceCall(
    private val bin: Long,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val service = PaymentCardServiceFactory.createPaymentCardService()
        val callback = BinValidationCallback(viewModel, bin)
        if (ServiceWrapper.isMockEnvironment()) {
            // Mock environment answers on the main thread without a network call
            CoroutineScope(Dispatchers.Main).launch(block = CardBinValidationCoroutine(callback))
        } else {
            // The real call goes through callWithErrorEvent with the BIN lookup, the callback and
            // the two event names for the call and for service errors.
            service.callWithErrorEvent(CardBinLookupLambda(service, bin), callback, "pay_call", "payment_card_service_error")
        }
    }
}
