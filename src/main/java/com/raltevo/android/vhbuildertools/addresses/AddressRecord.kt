package com.raltevo.android.vhbuildertools.addresses

import com.raltevo.android.vhbuildertools.address.AddressDetails2

/**
 * An address-book entry the app builds itself, to save it or to add it to the book
 * ([com.raltevo.android.vhbuildertools.config.AddressFormatter.createAddressRecord]): unlike an entry
 * read from the service, every field is set. The book reads its id as [id] and its recipient as [name].
 */
class AddressRecord(
    val id: String,
    override val addressLabel: String,
    addressFormat: String,
    val name: String,
    addressDetails: AddressDetails2,
) : EditableAddress(id, addressLabel, addressFormat, name, addressDetails) {
    /** Always set on an entry the app builds: [id]. */
    override val addressId: String
        get() = id
}
