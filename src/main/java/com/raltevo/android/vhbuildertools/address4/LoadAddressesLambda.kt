/*
 * Starts loading saved addresses by calling fetchAddresses with true and a GetAddressCallback
 * bound to the same view model.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.cart.ResponseCallback

fun LoadAddressesLambda(viewModel: AddressViewModel) {
    val cb: ResponseCallback = GetAddressCallback(viewModel)
    viewModel.addressService.fetchAddresses(cb, true)
}
