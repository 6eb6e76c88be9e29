package com.raltevo.android.vhbuildertools.addressdata

/** The legacy flow's address-book entry, named from this package by some callers. */
typealias EditableAddress = com.raltevo.android.vhbuildertools.addresses.EditableAddress
