package com.raltevo.android.vhbuildertools.address

/** The legacy flow's address details, under the name the address-selection callbacks use. */
typealias AddressDetails = com.raltevo.android.vhbuildertools.address.AddressDetails2
