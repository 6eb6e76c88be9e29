package com.raltevo.android.vhbuildertools.addressentry

import com.raltevo.android.vhbuildertools.address.AddressDetails2

/**
 * Told the address the customer picked or entered by hand ([AddressManualDialogFragment] and the
 * address screens): the new-or-edit form, the checkout's billing and card address fields.
 */
interface AddressSelectionCallback {
    fun onAddressSelected(addressDetails: AddressDetails2)
}
