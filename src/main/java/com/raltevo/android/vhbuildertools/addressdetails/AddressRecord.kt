package com.raltevo.android.vhbuildertools.addressdetails

/** The legacy flow's address-book entry as the app builds it, named from this package by some callers. */
typealias AddressRecord = com.raltevo.android.vhbuildertools.addresses.AddressRecord

/** An address-book entry's address ([com.raltevo.android.vhbuildertools.iy.Address]: its details), named from this package. */
typealias AddressWithDetails = com.raltevo.android.vhbuildertools.iy.Address
