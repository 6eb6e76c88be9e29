/*
 * Handles the reply to a delivery subscription info request. `showLoadingAndBottomSheet` decides
 * whether the loading flag is cleared and whether failures are shown; a success is always
 * forwarded.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.errors.ErrorCodes
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse

class DeliverySubscriptionInfoCallback(
    private val showLoadingAndBottomSheet: Boolean,
    private val viewModel: DeliveryCheckoutViewModel,
    private val request: DeliverySubscriptionRequest,
) : ResponseCallback {

    override fun onError(errorCode: Int, message: String) {
        // Logged failures include the full request for context.
        if (errorCode != BagError.NETWORK_ERROR.code && errorCode != BagError.TEST_UTIL_FORCE_FAIL.code) {
            ErrorReporter.logNonFatal(
                "promo_details_service_error",
                "Error",
                Exception("${"get DeliverySubscriptionInfo"} - error: ($message , $errorCode) , ${ErrorReporter.getDiagnosticInfo()}" +
                        " , request: $request")
            )
        }

        // When the flag is false, a failure is only logged and nothing reaches the view model.
        if (showLoadingAndBottomSheet) {
            viewModel.loadingState.l(ResultWrapper(false))
            val fail = ErrorCodes.isFatalError(errorCode)
            // Failures are tagged with the `DELIVERY_SUBSCRIPTION_INFO` action and marked as not
            // being an init call.
            val apiFail = ApiFailObject(CheckoutAction.DELIVERY_SUBSCRIPTION_INFO.ordinal, message, errorCode, false, fail)
            viewModel.bagSummary.l(ResultWrapper(apiFail))
        }

    }

    override fun onSuccess(response: Any) {
        response as DeliverySubscriptionResponse
        if (showLoadingAndBottomSheet) {
            viewModel.loadingState.l(ResultWrapper(false))
        }
        // The response is paired with the flag so the receiver of `collectionPointSelection` can
        // tell which kind of caller made the request.
        viewModel.collectionPointSelection.k(Pair(response, showLoadingAndBottomSheet))
    }
}
