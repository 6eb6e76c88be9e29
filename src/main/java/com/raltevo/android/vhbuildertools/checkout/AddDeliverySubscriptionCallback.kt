/*
 * Handles the reply to a request that adds a delivery subscription to the bag. A failure clears
 * the loading flag, raises a snackbar built from the server message and code, and gives
 * `paymentMethod` a wrapped `true`. Unexpected failures are also logged as non-fatal. A success
 * starts a basket refresh whose result goes to `DeliverySubscriptionBasketCallback`.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class AddDeliverySubscriptionCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val product: BagObject
) : ResponseCallback {

    override fun onError(value: Int, message: String) {
        // Network errors and the test-forced failure are not logged, but they still reach the view
        // model updates below.
        if (value != BagError.NETWORK_ERROR.code && value != BagError.TEST_UTIL_FORCE_FAIL.code) {
            val info = ErrorReporter.getDiagnosticInfo()
            // Only the product's `sku7` goes into the log as diagnostic context.
            val diagnosticInfo = "${product.sku7}"
            ErrorReporter.logNonFatal(
                "shopping_cart_service_error",
                "Error",
                Exception("addDeliverySubscription - error: ($message , $value) , $info , sku7: $diagnosticInfo")
            )
        }
        viewModel.loadingState.l(ResultWrapper(false))
        val snackbarMessage = SnackbarMessage(
            textRes = TextOrResId(message),
            errorCode = value
        )
        viewModel.subscriptionError.l(ResultWrapper(snackbarMessage))
        viewModel.paymentMethod.l(ResultWrapper(true))
    }

    override fun onSuccess(response: Any) {
        // The cast throws `ClassCastException` if the reply is not a String; the value itself is
        // not used further.
        response as String

        // `isUnlimited` is true only when the unlimited-delivery banner is enabled and customer
        // details are present without a delivery address. For example, banner enabled with null
        // details gives false, and enabled with details whose `hasDeliveryAddress` is false gives
        // true.
        BagCheckoutController.refreshBasket(
            response = viewModel.basket,
            callback = DeliverySubscriptionBasketCallback(viewModel),
            isMethodOpen = true,
            isElderly = false,
            showPin = false,
            isUpdateBasket = true,
            isUnlimited = DeliveryCheckoutViewModel.Companion.isUnlimitedDeliveryBannerEnabled() && (viewModel.customerDetails.d()?.let { DeliveryCheckoutViewModel.Companion.hasDeliveryAddress(it).not() } ?: false)
        )
    }

}
