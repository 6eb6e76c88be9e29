/*
 * Handles the outcome of saving a customer address. On error it logs a non-fatal report unless the
 * code is the network-error code, then posts two things to the shared view model: a progress event
 * carrying false and a failure object tagged with the ADDRESS_NEW_UPDATE action. On success it
 * stores the returned record's id and the record itself on the view model. It then hands the id,
 * label and details to saveAddress.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.customeraddress.AddressRecord
import com.raltevo.android.vhbuildertools.errorhandling.PriceFormatter
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

internal class AddressUpdateCallback2(
    private val viewModel: AddressViewModel2
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        // Every failure except a network error is reported. Network errors skip the report but
        // still reach the UI updates below.
        if (code != BagError.NETWORK_ERROR.code) {
            // Don't send network errors
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val msg = "addressNewOrEdit updateAndSelectAddress - error: ($message , $code) , " +
                "$diagnosticInfo , addressId: ${viewModel.addressId}"
            ErrorReporter.logNonFatal("customer_address_service_error", "Error", Exception(msg))
        }
        viewModel.apply {
            progressEvent.l(ResultWrapper(false))
            // The ADDRESS_NEW_UPDATE ordinal tells listeners which action failed. The fourth
            // argument is always false, and the last is computed from the code by
            // PriceFormatter.isTransient.
            refreshEvent.l(
                ResultWrapper(
                    ApiFailObject(
                        AddressAction.ADDRESS_NEW_UPDATE.ordinal,
                        message,
                        code,
                        false,
                        PriceFormatter.isTransient(code)
                    )
                )
            )
        }
    }

    override fun onSuccess(response: Any) {
        response as AddressRecord
        viewModel.apply {
            // addressId is set before saveAddress runs, so any later error message built from
            // viewModel.addressId shows the new id.
            addressId = response.addressId
            selectedAddress = response
            saveAddress(
                response.addressId,
                response.addressLabel(),
                response.addressDetails
            )
        }
    }
}
