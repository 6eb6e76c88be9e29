/*
 * Handles the response to a cart update that applies or removes a promo code. On success it
 * publishes the original request on cartCheckoutLiveData, and for a DELETE request it first clears
 * the shipping info held by ApiClientHolder. On failure it logs non-network errors with the
 * request. Promo failures end card editing and publish a failure object on _promoApiError; any
 * other error publishes the message and code on cartCheckoutData.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.shipping.DeliveryMethod

class PromoCodeUpdateCallback(private val request: DeliveryRequest, private val viewModel: PaymentViewModel) : ResponseCallback {
    override fun onSuccess(response: Any) {
        val basket = response as AddressLookupResponse
        // Only a DELETE request clears the stored shipping info; both branches then publish the
        // same request.
        if (request.method == DeliveryMethod.DELETE.value) {
            ApiClientHolder.getInstance().shippingInfo = null
            viewModel.cartCheckoutLiveData.l(ResultWrapper(request))
        }else{
            viewModel.cartCheckoutLiveData.l(ResultWrapper(request))
        }
    }

    override fun onError(errorCode: Int, message: String) {
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val errorDetails = "updateCartWithPromoCode - error: ($message , $errorCode) , ${ErrorReporter.getDiagnosticInfo()} , request: $request"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(errorDetails))
        }
        // PriceFormatter.isPromoFailure splits the errors. Matching codes build a failure object
        // whose cancel closes the page without going back, and all other codes go to
        // cartCheckoutData as a (message, code) pair.
        if (PriceFormatter.isPromoFailure(errorCode)){
            viewModel.editingCard.l(ResultWrapper(false))
            val promoError = ApiFailObject(CheckoutAction.CART_PROMO_UPDATE.ordinal, message, errorCode, backWhenCancel = false, closePageWhenCancel = true)
            viewModel._promoApiError.l(ResultWrapper(promoError))
        }else{
            viewModel.cartCheckoutData.l(ResultWrapper(Pair(message, errorCode)))
        }
    }
}
