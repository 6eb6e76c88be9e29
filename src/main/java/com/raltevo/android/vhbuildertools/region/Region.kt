package com.raltevo.android.vhbuildertools.region

/** The brand's address region (UK or Irish, which uses the Eircode), under the delivery page's name. */
typealias Region = com.raltevo.android.vhbuildertools.addressformat.AddressFormat
