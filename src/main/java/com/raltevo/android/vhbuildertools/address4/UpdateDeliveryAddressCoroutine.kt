/*
 * Starts a delivery address update by passing the request to the view model's configuration,
 * together with an UpdateDeliveryAddressCallback built from the same view model, id and details.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.customeraddress.AddressDetails2

internal class UpdateDeliveryAddressCoroutine(
    private val viewModel: AddressViewModel2,
    private val request: ShippingAddressRequest,
    private val addressId: String,
    private val addressDetails: AddressDetails2
) {
    fun run() {
        viewModel.configuration.updateAddress(
            request,
            UpdateDeliveryAddressCallback(viewModel, addressId, addressDetails)
        )
    }
}
