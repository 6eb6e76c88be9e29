/*
 * Starts the pay call for a trading title account and hands its outcome to a
 * GooglePayMidDetailsCallback built from the view model, account id and make-a-payment flag. In a
 * mock environment no request is sent. The callback is instead driven by
 * GooglePayMockErrorCoroutine, run on the main dispatcher.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.payment3.GooglePayMockErrorCoroutine
import com.raltevo.android.vhbuildertools.payment3.TradingTitleSubmitLambda
import com.raltevo.android.vhbuildertools.payment3.TransactionServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayCallCoroutine(
    private val accountTradingTitleId: String,
    private val viewModel: PaymentViewModel,
    private val isMakeAPayment: Boolean
) {
    operator fun invoke() {
        val transactionService = TransactionServiceFactory.createTransactionService()
        val accountId = accountTradingTitleId
        val callback = GooglePayMidDetailsCallback(viewModel, accountId, isMakeAPayment)

        // The mock check decides the path, so the same callback receives either the mocked outcome
        // or the real service result.
        if (ServiceWrapper.isMockEnvironment()) {
            CoroutineScope(Dispatchers.Main).launch {
                GooglePayMockErrorCoroutine(callback)()
            }
        } else {
            // The action type and error reason strings label this call for the service's error
            // event reporting.
            transactionService.callWithErrorEvent(
                call = TradingTitleSubmitLambda(transactionService, accountId),
                callback = callback,
                actionType = "pay_call",
                errorReason = "payment_transaction_service_error"
            )
        }
    }
}
