/*
 * Passes an address picked through AddressSelectionCallback to the payment fragment's card list,
 * handing the AddressDetails2 unchanged to addressSelected.update.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addressentry.AddressSelectionCallback

class AddressSelectionListener(val fragment: CheckoutPaymentFragment) : AddressSelectionCallback {
    override fun onAddressSelected(addressDetails: AddressDetails2) {
        fragment.viewModel.cardList.addressSelected.update(addressDetails)
    }
}
