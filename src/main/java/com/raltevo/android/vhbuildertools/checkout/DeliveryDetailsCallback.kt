/*
 * Receives the delivery-details reply for a DeliveryCheckoutViewModel. Both paths first set
 * checkoutDeliveryResponse, to null on error and to the parsed CheckoutDeliveryResponse on
 * success. They then report completion: with shouldUpdateApiResult the outcome is stored through
 * putResult under the INIT_DELIVERY_DETAILS step, otherwise loadingState gets
 * ResultWrapper(false).
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.pt.h2
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

internal class DeliveryDetailsCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean,
) : ResponseCallback {

    override fun onError(errorCode: Int, message: String) {
        // Any earlier response is replaced with null before logging, so observers see null on
        // every failure, network errors included.
        viewModel.checkoutDeliveryResponse.k(null)
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val errorMessage = "delivery_details_service_error"
            val error = ErrorReporter.getDiagnosticInfo()
            val exception = Exception(
                "delivery initDeliveryDetails - error: ($message , $errorCode) , $error"
            )
            ErrorReporter.logNonFatal(
                errorMessage,
                "Error",
                exception
            )
        }

        if (shouldUpdateApiResult) {
            // The key is the enum ordinal, so reordering InitStep changes which slot this result
            // lands in.
            viewModel.putResult(
                InitStep.INIT_DELIVERY_DETAILS.ordinal,
                MultipleApiResult(ApiResultType.FAIL)
            )
        } else {
            val wrapper = ResultWrapper<Boolean>(false)
            // loadingState gets the same false wrapper on failure and on success, so it only
            // signals that the call ended.
            viewModel.loadingState.k(wrapper)
        }
    }

    override fun onSuccess(response: Any) {
        // Throws ClassCastException if the reply is not an h2.
        response as h2
        // Parse the raw body into the delivery response
        val deliveryResponse = Moshi(Moshi.Builder())
            .a(CheckoutDeliveryResponse::class.java)
            .b(response.h())

        viewModel.checkoutDeliveryResponse.k(deliveryResponse)

        if (shouldUpdateApiResult) {
            viewModel.putResult(
                InitStep.INIT_DELIVERY_DETAILS.ordinal,
                MultipleApiResult(ApiResultType.SUCCESS)
            )
        } else {
            val wrapper = ResultWrapper<Boolean>(false)
            viewModel.loadingState.k(wrapper)
        }
    }
}
