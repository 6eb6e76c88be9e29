/*
 * Handles the response to a delivery speed update that switches the checkout to express delivery.
 * On success it resets the view model, stores an EXPRESS delivery state with the returned charge,
 * and then ends loading and signals the payment method step. On failure it logs non-network errors
 * with the saved state and request, then sends the same loading and payment method updates, so the
 * flow moves on either way while the selected delivery stays unchanged.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.deliverystate.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import java.math.BigDecimal

class NextDayDeliveryCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val request: DeliverySpeedRequest,
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        val checkoutDelivery = response as AddressLookupResponse
        viewModel.onSuccessReset()
        // A missing express option or charge gives a price of zero, so a response without
        // expressDelivery still selects EXPRESS at BigDecimal.ZERO.
        val deliveryPrice = checkoutDelivery.expressDelivery?.charge ?: BigDecimal.ZERO
        viewModel.checkoutSession.selectedDelivery = CheckoutDeliveryState(DeliveryType.EXPRESS, deliveryPrice)
        viewModel._loadingState.l(ResultWrapper(false))
        viewModel._paymentMethod.l(ResultWrapper(true))
    }

    override fun onError(errorCode: Int, message: String) {
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val errorDetails = "setNextDayDeliveryForDeliverySubscription() - error: ($message , $errorCode) , $diagnosticInfo , state: ${viewModel.savedState} , request: $request"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(errorDetails))
        }
        // These two updates match the success path, so the screen leaves the loading state even
        // when the update fails.
        viewModel._loadingState.l(ResultWrapper(false))
        viewModel._paymentMethod.l(ResultWrapper(true))
    }
}
