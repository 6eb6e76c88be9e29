package com.raltevo.android.vhbuildertools.customeraddress

/** The address sent to the address book ([com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest]). */
typealias AddressDetailsRequest = com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest
