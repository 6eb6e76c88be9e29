package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addresses.AddressRecord
import com.raltevo.android.vhbuildertools.iy.Address

// The address-book entry's fields under the accessor names the save callbacks call.

/** The entry's id ([AddressRecord.id]). */
internal fun AddressRecord.addressId(): String = id

/** The entry's recipient ([AddressRecord.name]), whom the save callbacks put on the bag's shipping address. */
internal fun AddressRecord.addressLabel(): String = name

/** The entry's address details. */
internal fun AddressRecord.addressDetails(): AddressDetails2 = addressDetails

/** The address's details ([Address.details]). */
internal fun Address.addressDetails(): AddressDetails2 = details
