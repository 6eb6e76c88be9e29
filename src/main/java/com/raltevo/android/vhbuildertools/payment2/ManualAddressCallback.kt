/*
 * Forwards an address chosen through AddressSelectionCallback to the payment view model's address
 * finder, which stores it as the confirmed address.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.address.AddressDetails
import com.raltevo.android.vhbuildertools.addressentry.AddressSelectionCallback
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel

class ManualAddressCallback(
    val viewModel: PaymentViewModel
) : AddressSelectionCallback {

    override fun onAddressSelected(addressDetails: AddressDetails) {
        viewModel.cardListController.addressFinder.setConfirmedAddress(addressDetails)
    }
}
