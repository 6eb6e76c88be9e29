package com.raltevo.android.vhbuildertools.addresstype

/** The address type enum, named from this package by some callers. */
typealias AddressFormatType = com.raltevo.android.vhbuildertools.addressformat.AddressFormatType
