/*
 * Forwards a chosen address straight to the view model's selectAddress, without setting
 * confirmedAddressDetails or submitting as AddressSaveListener does.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.addressentry.AddressSelectionCallback
import com.raltevo.android.vhbuildertools.addressbook.AddressDetails

class AddressSelectListener(private val fragment: AddressNewOrEditFragment) :
    AddressSelectionCallback {
    override fun onAddressSelected(addressDetails: AddressDetails) {
        fragment.viewModel.selectAddress(addressDetails)
    }
}
