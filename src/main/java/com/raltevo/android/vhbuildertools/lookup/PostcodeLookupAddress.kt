package com.raltevo.android.vhbuildertools.lookup

/** An entry of a postcode/address search: [com.raltevo.android.vhbuildertools.lv.AddressEntry]. */
typealias PostcodeLookupAddress = com.raltevo.android.vhbuildertools.lv.AddressEntry
