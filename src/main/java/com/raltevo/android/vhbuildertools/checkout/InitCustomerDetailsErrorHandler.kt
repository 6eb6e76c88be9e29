/*
 * Handles a failed customer-details request in the payment flow, written as a function of message
 * and code. It logs non-network errors and stores a FAIL result for INIT_CUSTOMER_DETAILS. If the
 * INIT_MID_DETAILS step is still marked as waiting on another result, it also marks that step as
 * failed, so the step is not left in that state.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class InitCustomerDetailsErrorHandler(private val viewModel: PaymentViewModel) : (String, Int) -> Unit {
    /**
     * The parameters are ordered (message, code), the reverse of ResponseCallback.onError(code,
     * message).
     */
    override fun invoke(message: String, code: Int) {
        // log error
        if (BagError.NETWORK_ERROR.code != code) {
            val errorString = "payment initCustomerDetails - error: ($message , $code) , "

            ErrorReporter.logNonFatal(
                "customer_details_service_error",
                "Error",
                Exception(errorString + ErrorReporter.getDiagnosticInfo()),
            )
        }

        // customer fetch
        val failObj = ApiFailObject(
            CheckoutAction.INIT_CUSTOMER_DETAILS.ordinal,
            message,
            code,
            true,
            PriceFormatter.shouldClosePage(code),
        )
        viewModel.putResult(
            CheckoutAction.INIT_CUSTOMER_DETAILS.ordinal,
            MultipleApiResult(ApiResultType.FAIL, failObj),
        )

        // mid fetch
        val midFetch = viewModel.resultMap[CheckoutAction.INIT_MID_DETAILS.ordinal]
        // Only a WAIT_FOR_OTHER status is overwritten. A MID result that already succeeded or
        // failed, or a missing entry, is left as it is.
        if (midFetch?.status == ApiResultType.WAIT_FOR_OTHER) {
            // The MID failure reuses this failure's message, code, true flag and shouldClosePage
            // value.
            viewModel.putResult(
                CheckoutAction.INIT_MID_DETAILS.ordinal,
                MultipleApiResult(
                    ApiResultType.FAIL,
                    ApiFailObject(
                        CheckoutAction.INIT_MID_DETAILS.ordinal,
                        message,
                        code,
                        true,
                        PriceFormatter.shouldClosePage(code),
                    ),
                ),
            )
        }
    }
}
