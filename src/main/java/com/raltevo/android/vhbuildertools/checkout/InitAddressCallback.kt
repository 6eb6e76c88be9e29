/*
 * Callback for the customer address fetch in the delivery init flow. It reports the outcome to
 * DeliveryCheckoutViewModel under the INIT_ADDRESS step ordinal, logging non-network errors as
 * customer_address_service_error before storing FAIL.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

/**
 * 1) Get all addresses
 */
class InitAddressCallback(private val viewModel: DeliveryCheckoutViewModel) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        // log error
        if (BagError.NETWORK_ERROR.code != code) {
            val errorString = "delivery init get address - error: ($message , $code) , "

            ErrorReporter.logNonFatal(
                "customer_address_service_error",
                "Error",
                Exception(errorString + ErrorReporter.getDiagnosticInfo()),
            )
        }
        // FAIL is stored without an ApiFailObject, so no message or code travels with it.
        viewModel.putResult(
            InitStep.INIT_ADDRESS.ordinal,
            MultipleApiResult(ApiResultType.FAIL),
        )
    }

    override fun onSuccess(obj: Any) {
        // The cast only checks that the response is an ArrayList; a non-list response throws. The
        // addresses themselves are not read here.
        obj as ArrayList<*>
        viewModel.putResult(
            InitStep.INIT_ADDRESS.ordinal,
            MultipleApiResult(ApiResultType.SUCCESS),
        )
    }
}
