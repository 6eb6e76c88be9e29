package com.raltevo.android.vhbuildertools.addresses

import java.io.Serializable

/**
 * Changed lines and flags of an address-book entry, copied onto its details by
 * [com.raltevo.android.vhbuildertools.address6.AddressBook.copyAddressFields].
 */
data class AddressUpdate(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    /** Whether the lines matched the Postcode Address File. */
    val validated: Boolean? = null,
    val default: Boolean? = null,
) : Serializable
