package com.raltevo.android.vhbuildertools.ky

/** A Loqate Address Capture answer (Find suggestions or a Retrieved address), named from this package by some callers. */
typealias AddressList = com.raltevo.android.vhbuildertools.loqate.AddressResultList
