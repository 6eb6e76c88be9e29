package com.raltevo.android.vhbuildertools.uo

/** [e] (the empty navigator) as the address screen's preview names it. */
typealias AddressScreenPreviewConfig = e
