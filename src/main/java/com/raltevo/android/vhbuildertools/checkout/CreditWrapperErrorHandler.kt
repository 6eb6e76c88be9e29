/*
 * Acts as an error lambda for the credit wrapper request. It takes the message first and the code
 * second. It turns a failure into an `ApiFailObject` tagged with the caller's event id and init
 * flag.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.errors.ErrorCodes
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class CreditWrapperErrorHandler(
    private val event: Int,
    private val isInit: Boolean,
    private val isMultipleApi: Boolean,
    private val paymentViewModel: PaymentViewModel
) : (String, Int) -> Unit {

    override fun invoke(value: String, code: Int) {
        if (code != BagError.NETWORK_ERROR.code) {
            ErrorReporter.logNonFatal(
                "credit_wrapper_service_error",
                "Error",
                Exception("getPaymentCreditWrapper - error: ($value , $code) , ${ErrorReporter.getDiagnosticInfo()}")
            )
        }

        // `ErrorCodes` decides from the code alone whether the failure is fatal.
        val fail = ErrorCodes.isFatalError(code)
        val apiFail = ApiFailObject(event, value, code, isInit, fail)

        // In a multi-request flow the failure is stored under `event` in the payment view model's
        // results; otherwise it goes straight to `creditWrapperResult`.
        if (isMultipleApi)
            paymentViewModel.putResult(event, MultipleApiResult(ApiResultType.FAIL, apiFail))
        else
            paymentViewModel.creditWrapperResult.l(ResultWrapper(apiFail))
    }
}
