/*
 * Handles the answer to the flex key request made while paying by card. On error it logs a
 * non-fatal report and then hands the message and code to the view model under PAY_VIA_CARD. On
 * success it stores the FlexTokenResponse on the view model. If the key id, the session's card
 * auth request and the entered token input are all present, it starts CardinalTokenizeCoroutine on
 * the IO dispatcher; otherwise it logs the problem and calls onCardinalFailed. The session cache,
 * form state and customer id are read from the view model, not held here.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.logging.ErrorReporter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.payment.FlexKeyRequest
import com.raltevo.android.vhbuildertools.payment.FlexTokenResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardFlexKeyCallback(
    private val viewModel: PaymentViewModel,
    private val isNewCard: Boolean,
    private val request: FlexKeyRequest
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        // Network errors are left out of the report but still reach emitError below, so every
        // failure code is passed on to the view model.
        if (code != BagError.NETWORK_ERROR.code) {
            val exception = Exception(
                "ptGenFlexKey - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()} , request: ${this.request} , isNewCard: ${this.isNewCard}"
            )
            ErrorReporter.logNonFatal(
                PaymentViewModel.resolveLogTag(this.viewModel.sessionCache.session?.cardAuthRequest?.paymentType),
                "Error",
                exception
            )
        }
        this.viewModel.emitError(CheckoutAction.PAY_VIA_CARD, message, code)
    }

    override fun onSuccess(o: Any) {
        val flexTokenResponse = o as FlexTokenResponse
        val paymentViewModel = this.viewModel
        // When isActive() is false the response is dropped: no error is emitted and
        // onCardinalFailed is not called.
        if (!paymentViewModel.isActive()) {
            return
        }
        paymentViewModel.flexTokenResponse = flexTokenResponse
        if (!paymentViewModel.isActive()) {
            return
        }
        val keyId = paymentViewModel.flexTokenResponse?.keyId
        val sessionCache = paymentViewModel.sessionCache
        val cardAuthRequest = sessionCache.session?.cardAuthRequest
        val tokenInput = paymentViewModel.cardFlexKeyRequest.formState.tokenInput.d() as String?
        val customerId = paymentViewModel.customerId
        val isNewCard = this.isNewCard
        // An empty token input counts as missing, the same as null. For example, a present keyId
        // with an empty form field still takes the else branch and ends in onCardinalFailed.
        if (keyId != null && cardAuthRequest != null && tokenInput != null && tokenInput.length > 0) {
            paymentViewModel.payWithCredit.k(ResultWrapper(true))
            paymentViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = CardinalTokenizeCoroutine(keyId, isNewCard, customerId, cardAuthRequest, tokenInput, paymentViewModel, null)
            )
        } else {
            val exception = Exception(
                "before cyberSourceTokenizeCard request - empty cardAuthRequest , ${ErrorReporter.getDiagnosticInfo()} , isNewCard: $isNewCard"
            )
            ErrorReporter.logNonFatal(
                PaymentViewModel.resolveLogTag(sessionCache.session?.cardAuthRequest?.paymentType),
                "Error",
                exception
            )
            paymentViewModel.onCardinalFailed()
        }
    }
}
