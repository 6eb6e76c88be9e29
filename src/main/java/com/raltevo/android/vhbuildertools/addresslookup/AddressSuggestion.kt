package com.raltevo.android.vhbuildertools.addresslookup

/** An item of a Loqate Address Capture answer (a suggestion or an address), named from this package by some callers. */
typealias AddressSuggestion = com.raltevo.android.vhbuildertools.loqate.AddressSuggestion
