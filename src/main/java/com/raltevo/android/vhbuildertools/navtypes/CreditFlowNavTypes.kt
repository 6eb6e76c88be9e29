package com.raltevo.android.vhbuildertools.navtypes

/** The credit destinations' nav types under the package they import them from: the same objects as in `mw`. */
typealias AddressNavType = com.raltevo.android.vhbuildertools.mw.AddressNavType

/** See [AddressNavType]. */
typealias CreditCheckResponseNavType = com.raltevo.android.vhbuildertools.mw.CreditCheckResponseNavType
