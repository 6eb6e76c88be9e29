/*
 * Receives an address chosen through AddressSelectionCallback, wired in by ShowSavedAddressDialog,
 * and passes it unchanged to updateAddress on the payment fragment's billing address handler.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addressentry.AddressSelectionCallback

class AddressDialogCallback(
    val fragment: CheckoutPaymentFragment
) : AddressSelectionCallback {
    override fun onAddressSelected(addressDetails: AddressDetails2) {
        fragment.viewModel.billing.addressHandler.updateAddress(addressDetails)
    }

}
