package com.raltevo.android.vhbuildertools.types

/** The address type enum, named from this package by some callers. */
typealias AddressFormatType = com.raltevo.android.vhbuildertools.addressformat.AddressFormatType

/** The postal format enum, named from this package by some callers. */
typealias AddressFormat = com.raltevo.android.vhbuildertools.addressformat.AddressFormat
