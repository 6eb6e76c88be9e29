/*
 * Turns the reply to an address update into AddressViewModel2 state. A failure clears progress and
 * gives refreshEvent an ApiFailObject tagged with the ADDRESS_NEW_UPDATE ordinal. A success stores
 * the returned record on the view model and then saves it.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.addressdetails.AddressRecord
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter

class AddressUpdateCallback(private val viewModel: AddressViewModel2) : ResponseCallback {

    /**
     * The fourth ApiFailObject argument is always false, while the last one comes from
     * PriceFormatter.isFatalError(code), so the error code alone decides that flag.
     */
    override fun onError(code: Int, message: String) {
        viewModel.progressEvent.l(ResultWrapper(false))
        viewModel.refreshEvent.l(
            ResultWrapper(
                ApiFailObject(
                    AddressAction.ADDRESS_NEW_UPDATE.ordinal,
                    message,
                    code,
                    false,
                    PriceFormatter.isFatalError(code)
                )
            )
        )
    }

    override fun onSuccess(responseData: Any) {
        // The cast throws ClassCastException if the reply is not an AddressRecord, so nothing
        // below runs in that case.
        val response = responseData as AddressRecord
        // The id and the record are stored on viewModel before saveAddress runs with the same id,
        // recipient and details.
        viewModel.addressId = response.addressId()
        viewModel.selectedAddress = response

        viewModel.saveAddress(
            response.addressId(),
            response.addressLabel(),
            response.addressDetails()
        )
    }
}
