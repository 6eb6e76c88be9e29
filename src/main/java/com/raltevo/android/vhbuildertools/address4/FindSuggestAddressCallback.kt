/*
 * Handles the reply to an address search for AddressViewModel2 and retries while remainingRetries
 * is above zero. Each retry calls findAddresses with one fewer retry and returns before any other
 * step. Once retries run out, it clears isDirty, logs non-network errors, ends progress and gives
 * resetEvent a network-error snackbar. A success caches the input and the result and passes them
 * to loadingEvent.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.AddressList
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData

class FindSuggestAddressCallback(
    private val viewModel: AddressViewModel2,
    private val input: String,
    private val container: String,
    private val remainingRetries: Int
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        // Returning here leaves isDirty set, so SuggestionRunnable starts no new search while a
        // retry is running.
        if (remainingRetries > 0) {
            viewModel.findAddresses(remainingRetries-1, input, container)
            return
        }
        // Clearing isDirty is what lets SuggestionRunnable start another search for new text.
        viewModel.isDirty = false
        // Network errors skip logging, but every failure that gets this far still ends progress
        // and shows the snackbar.
        if (code != BagError.NETWORK_ERROR.code) {
            // Log the error
            val diagnosticInfo: String = ErrorReporter.getDiagnosticInfo()
            val msg = ("doFindSuggestAddress" + " - error: ("
                    + message + " , "
                    + ") , " + code).let {
                it + diagnosticInfo + " , input: " + input + " , container: " + container
            }
            ErrorReporter.logNonFatal("address_lookup_service_error", "Error", java.lang.Exception(msg))
        }
        viewModel.progressEvent.l(ResultWrapper(false))
        viewModel.resetEvent.l(
            ResultWrapper(SnackbarMessage(TextOrResId(StringResources.general_error_network), length = -1))
        )
    }

    override fun onSuccess(responseData: Any) {
        val result = responseData as AddressList
        viewModel.savedText = input
        viewModel.findResult = result
        // isForRetrieve is true only when a non-empty container was passed in.
        viewModel.loadingEvent.k(
            ResultWrapper(
                FindSuggestAddressEventData(
                    text = input,
                    isForRetrieve = container.isNotEmpty(),
                    loqateFindResponse = result
                )
            )
        )
    }
}
