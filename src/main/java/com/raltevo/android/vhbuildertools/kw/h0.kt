package com.raltevo.android.vhbuildertools.kw

/** The address-selection sheet's enter-address-manually destination, under its shrunk name. */
typealias h0 = com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
