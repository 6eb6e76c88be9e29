/*
 * Sends a shipping address update through the view model's CheckoutCartService. Its
 * SaveShippingAddressCallback keeps the address id for selection and the address details for error
 * logging.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.addressdetails.AddressWithDetails

fun SaveShippingAddressLambda(
    viewModel: AddressViewModel,
    request: ShippingAddressRequest,
    addressId: String,
    address: AddressWithDetails
) {
    viewModel.shippingService.updateAddress(request, SaveShippingAddressCallback(viewModel, addressId, address))
}
