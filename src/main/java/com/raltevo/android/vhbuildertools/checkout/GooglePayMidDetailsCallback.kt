/*
 * Receives the result of a Google Pay MID details request and records it in PaymentViewModel under
 * the INIT_MID_DETAILS ordinal. A failure is logged unless it is a network error, then stored as a
 * FAIL result carrying an ApiFailObject. A success first stores the MID and the response on the
 * view model, copies them onto makePaymentViewModel when shouldPersist is set, and then stores
 * SUCCESS.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.paymentdetails.MidDetailsResponse
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

/**
 * Handles the Google Pay MID details response.
 */
class GooglePayMidDetailsCallback(
    private val paymentViewModel: PaymentViewModel,
    private val mid: String,
    private val shouldPersist: Boolean,
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        // Network errors are not reported, but they still reach the FAIL result below.
        if (BagError.NETWORK_ERROR.code != code) {
            val errorString = "ptGooglePayMidDetails - error: ($message , $code) , "

            // The error type is derived from the name of the pending card auth request. That name
            // is null if there is no place-order payment or auth request.
            ErrorReporter.logNonFatal(
                PaymentViewModel.getRequestSourcedErrorType(
                    paymentViewModel.placeOrderState.placeOrderPayment?.cardAuthRequest?.requestName(),
                ),
                "Error",
                Exception(errorString + ErrorReporter.getDiagnosticInfo()),
            )
        }
        // The fourth argument is false here, whereas InitCustomerDetailsErrorHandler passes true.
        // The last flag comes from PriceFormatter.shouldClosePage for this code.
        val failObj = ApiFailObject(
            CheckoutAction.INIT_MID_DETAILS.ordinal,
            message,
            code,
            false,
            PriceFormatter.shouldClosePage(code),
        )
        paymentViewModel.putResult(
            CheckoutAction.INIT_MID_DETAILS.ordinal,
            MultipleApiResult(ApiResultType.FAIL, failObj),
        )
    }

    override fun onSuccess(obj: Any) {
        // This is an unchecked cast, so any other response type throws ClassCastException.
        val midData: MidDetailsResponse = obj as MidDetailsResponse
        paymentViewModel.mid = mid
        paymentViewModel.midDetails.value = midData
        if (shouldPersist) {
            paymentViewModel.makePaymentViewModel.errorMessage = mid
            paymentViewModel.makePaymentViewModel.selectedCard = midData
        }
        // SUCCESS is put only after the fields are set, so anything reacting to the result sees
        // the new mid and details.
        paymentViewModel.putResult(
            CheckoutAction.INIT_MID_DETAILS.ordinal,
            MultipleApiResult(ApiResultType.SUCCESS),
        )
    }
}
