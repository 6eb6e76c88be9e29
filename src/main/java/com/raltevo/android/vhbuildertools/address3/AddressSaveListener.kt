/*
 * On selection, stores the details as the view model's confirmedAddressDetails before calling
 * submitAddress, so submitting sees the new details.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.addressentry.AddressSelectionCallback
import com.raltevo.android.vhbuildertools.addressbook.AddressDetails

class AddressSaveListener(private val fragment: AddressNewOrEditFragment) : AddressSelectionCallback {
  override fun onAddressSelected(addressDetails: AddressDetails) {
    fragment.viewModel.confirmedAddressDetails = addressDetails
    fragment.submitAddress()
  }
}
