package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addresses.AddressRecord
import com.raltevo.android.vhbuildertools.iy.Address

// The address-book entry's fields under the accessor names the save callbacks call.

/** The entry's id ([AddressRecord.id]). */
internal fun AddressRecord.addressId(): String = id

/** The label the customer gave the entry; empty without one. */
internal fun AddressRecord.addressLabel(): String = addressLabel.orEmpty()

/** The entry's address details. */
internal fun AddressRecord.addressDetails(): AddressDetails2 = addressDetails

/** The address's details ([Address.details]). */
internal fun Address.addressDetails(): AddressDetails2 = details
