/*
 * Handles the result of fetching saved addresses for AddressViewModel. Both outcomes first give
 * loadingData a false ResultWrapper. A success sorts the list with AddressComparator and publishes
 * it on addressesData, while a failure becomes either an ApiFailObject or a snackbar.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.addressdetails.AddressRecord
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class GetAddressCallback(private val viewModel: AddressViewModel) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        // Network errors are not logged; every other code is reported as non-fatal together with
        // the diagnostic info.
        if (code != BagError.NETWORK_ERROR.code) {
            val diagnosticInfo: String = ErrorReporter.getDiagnosticInfo()
            val msg = ("addressChange init get address" + " - error: ("
                    + message + " , "
                    + ") , " + code).let {
                it + diagnosticInfo
            }
            ErrorReporter.logNonFatal("customer_address_service_error", "Error", java.lang.Exception(msg))
        }
        viewModel.loadingData.l(ResultWrapper(false))

        // PriceFormatter.isFatalError picks the channel. True sends an ApiFailObject tagged with
        // the GET_ADDRESS ordinal to addressErrorData, and false sends the server message as a
        // snackbar to errorData.
        val showError = PriceFormatter.isFatalError(code)
        if (showError) {
            val failObject = ApiFailObject(
                AddressOperation.GET_ADDRESS.ordinal,
                message,
                code,
                false,
                true
            )
            viewModel.addressErrorData.l(ResultWrapper(failObject))
        } else {
            val snackbar = SnackbarMessage(TextOrResId(message), code)
            viewModel.errorData.l(ResultWrapper(snackbar))
        }
    }

    override fun onSuccess(responseData: Any) {
        // The unchecked cast assumes an ArrayList of AddressRecord, and sortedWith returns a new
        // sorted list without changing the response list.
        val addresses = responseData as ArrayList<AddressRecord>
        viewModel.loadingData.l(ResultWrapper(false))

        val result = addresses.sortedWith(AddressComparator())

        viewModel.addressesData.l(ResultWrapper(result))
    }
}
