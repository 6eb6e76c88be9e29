package com.raltevo.android.vhbuildertools.customeraddress

/** The legacy flow's address-book entry as the app builds it, named from this package by some callers. */
typealias AddressRecord = com.raltevo.android.vhbuildertools.addresses.AddressRecord
