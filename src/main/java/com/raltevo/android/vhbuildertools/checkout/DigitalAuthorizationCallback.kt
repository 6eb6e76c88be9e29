/*
 * Handles the answer to a digital authorization request for the payment view model. Only a
 * response whose status is exactly "AUTHORIZED" is stored on the session and leads to
 * onAuthorized. Any other status is logged and shown as a snackbar carrying the response's
 * message. Every outcome, including a transport error, ends by launching PostAuthorizationJob in
 * the view model scope.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.authorization.DigitalAuthorizationResponse
import com.raltevo.android.vhbuildertools.authorization.PaymentMethod
import com.raltevo.android.vhbuildertools.logging.ErrorReporter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import kotlinx.coroutines.launch

class DigitalAuthorizationCallback(
    private val viewModel: PaymentViewModel,
    private val request: PaymentMethod
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code) {
            val exception = Exception("ptDigitalAuthorization - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()}")
            ErrorReporter.logNonFatal(
                PaymentViewModel.resolveLogTag(this.viewModel.sessionCache.session?.cardAuthRequest?.paymentType),
                "Error",
                exception
            )
        }
        this.viewModel.emitError(CheckoutAction.DIGITAL_AUTHORIZATION, message, code)
        // After an error the job is launched with 0L, while the success path passes 1000L.
        this.viewModel.viewModelScope.launch(block = PostAuthorizationJob(0L, this.viewModel, null))
    }

    override fun onSuccess(o: Any) {
        val response = o as DigitalAuthorizationResponse
        // The comparison is case-sensitive, so a status of "authorized" takes the failure branch.
        if (response.status == "AUTHORIZED") {
            this.viewModel.sessionCache.session?.setDigitalAuthResponse(response)
            this.viewModel.onAuthorized()
        } else {
            val exception = Exception("ptDigitalAuthorization - fail: $response , ${ErrorReporter.getDiagnosticInfo()}")
            // Here the log tag comes from the request's payment type, whereas onError takes it
            // from the session's card auth request.
            ErrorReporter.logNonFatal(PaymentViewModel.resolveLogTag(this.request.type), "LogOnly", exception)
            val snackbarMessage = SnackbarMessage(TextOrResId.Text(response.message), BagError.GENERAL_ERROR.code)
            this.viewModel.errorLiveData.l(ResultWrapper(snackbarMessage))
        }
        this.viewModel.viewModelScope.launch(block = PostAuthorizationJob(1000L, this.viewModel, null))
    }
}
