package com.raltevo.android.vhbuildertools.addressdetails

/** The address sent to the address book ([com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest]). */
typealias AddressDetailsRequest = com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest

/**
 * The new address the form built (recipient, description, confirmed details):
 * [com.raltevo.android.vhbuildertools.address.AddressSelection].
 */
typealias AddressDetailsAndDesc = com.raltevo.android.vhbuildertools.address.AddressSelection
