/*
 * Handles the result of updating the shopping cart's delivery address. addressId and
 * addressDetails are used only in the error log message. On error it reports unless the code is a
 * network error, then posts false on progressEvent and a failure tagged SC_DELIVERY_ADDRESS on
 * refreshEvent. On success it posts false on progressEvent and a pair on suggestionEvent: true
 * plus the returned address description.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.customeraddress.AddressDetails2
import com.raltevo.android.vhbuildertools.errorhandling.PriceFormatter
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

internal class UpdateDeliveryAddressCallback(
    private val viewModel: AddressViewModel2,
    private val addressId: String,
    private val addressDetails: AddressDetails2
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        if (code != BagError.NETWORK_ERROR.code) {
            // Don't send network errors
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val msg = "addressNewOrEdit scUpdateDeliveryAddress - error: ($message , $code) , " +
                "$diagnosticInfo , addressId: $addressId , addressDetails: $addressDetails"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(msg))
        }
        viewModel.run {
            progressEvent.l(ResultWrapper(false))
            // Unlike AddressUpdateCallback2, the last flag here comes from
            // PriceFormatter.isRetryable, not isTransient.
            refreshEvent.l(
                ResultWrapper(
                    ApiFailObject(
                        AddressAction.SC_DELIVERY_ADDRESS.ordinal,
                        message,
                        code,
                        false,
                        PriceFormatter.isRetryable(code)
                    )
                )
            )
        }
    }

    override fun onSuccess(response: Any) {
        response as AddressLookupResponse
        viewModel.apply {
            progressEvent.l(ResultWrapper(false))
            // If addressInfo or its description is missing, the pair becomes (true, ""), so
            // listeners always get a string.
            suggestionEvent.l(ResultWrapper(true to (response.addressInfo?.addressDescription ?: "")))
        }
    }
}
