package com.raltevo.android.vhbuildertools.kw

/** The address-selection sheet's change-address destination, under its shrunk name. */
typealias j = com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination
