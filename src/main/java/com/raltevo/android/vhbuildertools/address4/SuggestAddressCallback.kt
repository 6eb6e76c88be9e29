/*
 * Receives the result of an address suggestion lookup for one address id. On error it clears the
 * view model's dirty flag and logs a non-fatal report unless the code is a network error. It then
 * posts false on progressEvent and a snackbar on resetEvent. On success it posts the returned
 * result list on dialogEvent.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.addresslookup.AddressResultList
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

internal class SuggestAddressCallback(
    private val viewModel: AddressViewModel2,
    private val addressId: String
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        // The dirty flag is cleared on every failure, network errors included, before any
        // reporting.
        viewModel.isDirty = false
        if (code != BagError.NETWORK_ERROR.code) {
            // Don't send network errors
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val msg = "doRetrieveSuggestAddress - error: ($message , $code) , $diagnosticInfo" +
                " , id: $addressId"
            ErrorReporter.logNonFatal("address_lookup_service_error", "Error", Exception(msg))
        }
        viewModel.progressEvent.l(ResultWrapper(false))
        // The snackbar shows the same general network-error text whatever the error code, not the
        // server message.
        viewModel.resetEvent.l(
            ResultWrapper(SnackbarMessage(TextOrResId(StringResources.general_error_network), length = -1))
        )
    }

    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if the response is not an AddressResultList.
        response as AddressResultList
        viewModel.dialogEvent.k(ResultWrapper(response))
    }
}
