package com.raltevo.android.vhbuildertools.kw

/** The address-selection sheet's add-new-address destination, under its shrunk name. */
internal typealias b = com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
