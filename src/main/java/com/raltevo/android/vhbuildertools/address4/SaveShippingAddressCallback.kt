/*
 * Handles the reply to saving the chosen shipping address for AddressViewModel, and both outcomes
 * clear loadingData first. A success marks the address as selected in the address service. It then
 * publishes true with the response's shipping address id, or an empty string when there is none. A
 * failure logs non-network errors with the address id and details, then raises either an
 * ApiFailObject or a snackbar.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.addressdetails.AddressWithDetails
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class SaveShippingAddressCallback(
    private val viewModel: AddressViewModel,
    private val addressId: String,
    private val address: AddressWithDetails
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code) {
            val diagnosticInfo: String = ErrorReporter.getDiagnosticInfo()
            val details = address.addressDetails()
            val msg = ("addressChange saveSelectedShippingAddress" + " - error: ("
                    + message + " , "
                    + ") , " + code).let {
                it +  diagnosticInfo + " , addressId: " + addressId + " , addressDetails: " + details
            }
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", java.lang.Exception(msg))
        }
        viewModel.loadingData.l(ResultWrapper(false))

        // Unlike GetAddressCallback, this uses isFatalCartError. True sends an ApiFailObject
        // tagged SC_DELIVERY_ADDRESS to addressErrorData, while false shows the message as a
        // snackbar and also gives shippingErrorData a true.
        val showError = PriceFormatter.isFatalCartError(code)
        if (showError) {
            val failObject = ApiFailObject(
                AddressOperation.SC_DELIVERY_ADDRESS.ordinal,
                message,
                code,
                false,
                true
            )
            viewModel.addressErrorData.l(ResultWrapper(failObject))
        } else {
            val snackbar = SnackbarMessage(TextOrResId(message), code)
            viewModel.errorData.l(ResultWrapper(snackbar))
            viewModel.shippingErrorData.l(ResultWrapper(true))
        }

    }
    override fun onSuccess(responseData: Any) {
        val response = responseData as AddressLookupResponse
        viewModel.loadingData.l(ResultWrapper(false))

        // selectAddress receives the addressId this callback was built with, not the id returned
        // in the response.
        viewModel.addressService.selectAddress(addressId)
        viewModel.selectedAddressIdData.l(
            ResultWrapper(
                Pair(
                    true,
                    response.shippingAddress()?.id() ?: ""
                )
            )
        )
    }
}
