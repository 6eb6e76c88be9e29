/*
 * Receives the customer details response during delivery checkout initialisation and reports its
 * outcome to the view model under the INIT_CUSTOMER_DETAILS ordinal. On success it syncs the
 * account held by LoginStateHolder, stores the details on the basket and view model, and starts
 * the delivery subscription lookup, recording success only after those steps. On failure it
 * reports a failure object, logging a non-fatal error first unless the code is a network error.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.login.LoginStateHolder
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class InitCustomerDetailsCallback(
    private val viewModel: DeliveryCheckoutViewModel,
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        // The response must be a CustomerDetailsResponse; any other type makes this cast throw
        // before any state changes.
        val customerDetails = response as CustomerDetailsResponse
        val activeLoginResponse = LoginStateHolder.getInstance().accountRef
        AuthHelper.syncAccountDetails(activeLoginResponse, customerDetails)

        viewModel.basket.deliveryOptions = customerDetails
        viewModel.customerDetails.k(customerDetails)
        viewModel.fetchDeliverySubscriptionInfo(false)

        viewModel.putResult(InitStep.INIT_CUSTOMER_DETAILS.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
    }

    override fun onError(errorCode: Int, message: String) {
        // Network errors are left out of crash reporting; every other code is logged with the
        // message, code and diagnostic info.
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val errorDetails = "delivery initCustomerDetails - error: ($message , $errorCode) , ${ErrorReporter.getDiagnosticInfo()}"
            ErrorReporter.logNonFatal("customer_details_service_error", "Error", Exception(errorDetails))
        }
        // Cancelling goes back, and closePageWhenCancel follows PriceFormatter.isRetryable, so the
        // page only closes for codes that helper accepts.
        val apiError = ApiFailObject(
            eventEnum = InitStep.INIT_CUSTOMER_DETAILS.ordinal,
            errorMessage = message,
            errorCode = errorCode,
            backWhenCancel = true,
            closePageWhenCancel = PriceFormatter.isRetryable(errorCode)
        )
        viewModel.putResult(InitStep.INIT_CUSTOMER_DETAILS.ordinal, MultipleApiResult(ApiResultType.FAIL, apiError))
    }
}
