/*
 * Handles the answer to a delivery subscription change for the delivery checkout view model.
 * Errors other than network errors and the test force-fail code are reported. On every error,
 * loadingState receives false and subscriptionError receives a SnackbarMessage built from the
 * message and code. On success, the routing depends on the constructor arguments, not on the
 * response body.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.logging.ErrorReporter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class DeliverySubscriptionCallback(
    private val result: DeliverySubscriptionResponse?,
    private val viewModel: DeliveryCheckoutViewModel,
    private val isRemoval: Boolean,
    private val item: ApiCartEntry?
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code && code != BagError.TEST_UTIL_FORCE_FAIL.code) {
            val exception = Exception(
                "removeDeliverySubscription - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()} , itemToBeRemoved: ${this.item}"
            )
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", exception)
        }
        this.viewModel.loadingState.l(ResultWrapper(false))
        val snackbarMessage = SnackbarMessage(TextOrResId.Text(message), code)
        this.viewModel.subscriptionError.l(ResultWrapper(snackbarMessage))
    }

    override fun onSuccess(o: Any) {
        o as String
        // A non-null result given at construction goes to orderSummary, and loadingState is left
        // untouched. Without one, loadingState gets false and isRemoval picks between refreshEvent
        // with false and bagSummary with true.
        val deliverySubscriptionResponse = this.result
        if (deliverySubscriptionResponse != null) {
            this.viewModel.orderSummary.l(ResultWrapper(deliverySubscriptionResponse))
        } else {
            this.viewModel.loadingState.l(ResultWrapper(false))
            if (this.isRemoval) {
                this.viewModel.refreshEvent.l(ResultWrapper(false))
            } else {
                this.viewModel.bagSummary.l(ResultWrapper(true))
            }
        }
    }
}
