/*
 * Sends a digital authorization request for the given payment method and routes the answer to
 * DigitalAuthorizationCallback. In a mock environment, MockPayErrorLambda is launched on the main
 * dispatcher instead. Otherwise the transaction service enqueues a PaymentRequestLambda and parses
 * the reply as DigitalAuthorizationResponse.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.authorization.DigitalAuthorizationResponse
import com.raltevo.android.vhbuildertools.authorization.PaymentMethod
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.payment3.MockPayErrorLambda
import com.raltevo.android.vhbuildertools.payment3.PaymentRequestLambda
import com.raltevo.android.vhbuildertools.payment3.TransactionServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun sendAuthorizationRequest(request: PaymentMethod?, viewModel: PaymentViewModel) {
    val transactionService = TransactionServiceFactory.createTransactionService()
    // A null request throws NullPointerException here, before the callback is created or anything
    // is sent.
    val nonNullRequest = request!!
    val callback = DigitalAuthorizationCallback(viewModel, nonNullRequest)
    // Mock environments answer on the main thread instead of calling the payment service
    if (ServiceWrapper.isMockEnvironment()) {
        CoroutineScope(Dispatchers.Main).launch(block = MockPayErrorLambda(callback, null))
    } else {
        transactionService.enqueue(
            PaymentRequestLambda(transactionService, nonNullRequest),
            callback,
            DigitalAuthorizationResponse::class.java
        )
    }
}
