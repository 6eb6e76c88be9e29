package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.payment3.PaymentTransactionService
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.zy.DigitalAuthResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import retrofit2.Call

// What the Google Pay authorisation (sendAuthorizationRequest, DigitalAuthorizationCallback) calls.

/** Keeps the authorisation's answer on the payment being placed ([PlaceOrderPayment.digitalAuthResponse]). */
fun PlaceOrderPayment.setDigitalAuthResponse(response: DigitalAuthResponse) {
    digitalAuthResponse = response
}

/** Sends the call [serviceCall] makes and answers [callback] with a [resultType] ([PaymentTransactionService.callForType]). */
fun PaymentTransactionService.enqueue(serviceCall: () -> Any, callback: ResponseCallback, resultType: Class<*>) =
    callForType({ serviceCall() as Call<*> }, callback, resultType)

/**
 * Ends a Google Pay authorisation once its answer has been handled: after [delayMillis] the page's loading stops and
 * a new payment may start ([PaymentViewModel.paymentInitiated]). GUESSED from the callback's "every outcome ends by
 * launching" it, after one second when an answer came and at once after an error.
 */
class PostAuthorizationJob(
    private val delayMillis: Long,
    private val viewModel: PaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.loadingLiveData.k(false)
        viewModel.paymentInitiated = false
    }
}
