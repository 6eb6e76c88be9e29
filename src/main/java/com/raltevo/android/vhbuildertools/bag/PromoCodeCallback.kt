/*
 * Handles the service reply to a promo code request by branching on the request's method: a delete
 * clears the shipping info, other methods pass the outcome to applyPromoCodeResult, and any
 * failure is reported and wrapped in a PromoCodeErrorEvent. The request given at construction is
 * read in both callbacks, so one instance serves one request.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promo.DeliveryMethod
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

class PromoCodeCallback(
    val request: DeliveryRequest,
    val viewModel: BagViewModel
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        // Only a failed ADD request clears viewModel.pendingRequest; failures of other methods
        // leave it set.
        if (request.method == DeliveryMethod.ADD.value) {
            viewModel.pendingRequest = null
        }
        // Network failures skip the non-fatal log, yet they still reach promoCodeError below.
        if (code != BagError.NETWORK_ERROR.code) {
            val diagnosticMessage = ErrorReporter.diagnosticInfo
            // The logged text is the built error message followed by the diagnostic info and the
            // request's string form.
            ErrorReporter.logNonFatal(
                "shopping_cart_service_error", "Error",
                Exception(
                    LayoutInflaterHelper.buildErrorMessage(
                        "promoCodeUpdate (Check onShoppingCartResponse for the actual response from service)- error for reference: (",
                        message,
                        " , ",
                        ") , ",
                        code
                    ).append(diagnosticMessage).append(", request: ").append(request).toString()
                )
            )
        }
        // Runs for every error code, network ones included, carrying the request, message and
        // code.
        viewModel.promoCodeError.l(ResultWrapper(PromoCodeErrorEvent(request, message, code)))
    }

    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if the response is not an AddressLookupResponse.
        response as AddressLookupResponse
        // A successful DELETE removes the stored shipping info and hands the request itself to
        // deliveryRequestResult, without calling applyPromoCodeResult.
        if (request.method == DeliveryMethod.DELETE.value) {
            ApiClientHolder.instance.shippingInfo = null
            viewModel.deliveryRequestResult.l(ResultWrapper(request))
        } else {
            // A responseMessage is posted as a refusal. GUESSED: with none the code was taken, and
            // its details are looked up (applyPromoCodeResult starts PromoDetailsCoroutine).
            response.responseMessage?.let { postMessage ->
                viewModel.applyPromoCodeResult(
                    postMessage,
                    request,
                    isError = true,
                    false
                )
            } ?: viewModel.applyPromoCodeResult("", request, isError = false, false)
        }
    }
}
