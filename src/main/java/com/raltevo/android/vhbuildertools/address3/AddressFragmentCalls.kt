package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.address4.AddressViewModel
import com.raltevo.android.vhbuildertools.address4.GetAddressCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.visibility.AddressChange

// The names AddressFragment reads, joined to the members the tree holds them under.

/**
 * Loads the customer's address book (not forcing a refresh); the list, loading flag and errors come
 * back through [GetAddressCallback] into this view model's data.
 */
internal fun AddressViewModel.loadAddresses() =
    addressService.fetchAddresses(GetAddressCallback(this), false)

/** The address-book id of a row's entry ([AddressChange.id]); null for a row not bound yet. */
internal val AddressChange?.addressId: String?
    get() = this?.id

/** The failure's text ([ApiFailObject.errorMessage]). */
internal val ApiFailObject.message: String
    get() = errorMessage
