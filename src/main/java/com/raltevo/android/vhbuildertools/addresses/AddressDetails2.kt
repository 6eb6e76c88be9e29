package com.raltevo.android.vhbuildertools.addresses

/** The legacy flow's address details, named from this package by some callers. */
typealias AddressDetails2 = com.raltevo.android.vhbuildertools.address.AddressDetails2
