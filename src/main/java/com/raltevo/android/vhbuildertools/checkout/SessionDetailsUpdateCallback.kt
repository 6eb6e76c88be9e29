/*
 * Handles the reply to the session details update during checkout. Both outcomes are recorded
 * under the `TX_SC_UPDATE_SESSION_DETAILS` action in the payment view model's multi-request
 * results. Failures are also logged with the request unless the error is a network error.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.UpdateSessionDetailsRequest
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.errors.ErrorCodes
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class SessionDetailsUpdateCallback(
    private val paymentViewModel: PaymentViewModel,
    private val request: UpdateSessionDetailsRequest
) : ResponseCallback {
    override fun onError(i: Int, message: String) {
        if (i != BagError.NETWORK_ERROR.code) {
            ErrorReporter.logNonFatal(
                "shopping_cart_service_error",
                "Error",
                Exception("${"scUpdateSessionDetails"} - error: ($message , $i) , ${ErrorReporter.getDiagnosticInfo()}" +
                        " , request: $request")
            )
        }

        // Fatality here comes from the update-specific check, not the general `isFatalError` used
        // by other handlers.
        val fail = ErrorCodes.isFatalUpdateError(i)
        val apiFail = ApiFailObject(CheckoutAction.TX_SC_UPDATE_SESSION_DETAILS.ordinal, message, i, false, fail)
        paymentViewModel.putResult(CheckoutAction.TX_SC_UPDATE_SESSION_DETAILS.ordinal, MultipleApiResult(ApiResultType.FAIL, apiFail))
    }

    override fun onSuccess(response: Any) {
        // The response content is ignored; only its arrival counts as success.
        paymentViewModel.putResult(CheckoutAction.TX_SC_UPDATE_SESSION_DETAILS.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
    }
}
