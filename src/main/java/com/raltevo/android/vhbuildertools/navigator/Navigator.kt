package com.raltevo.android.vhbuildertools.navigator

/** The Compose Destinations navigator ([com.raltevo.android.vhbuildertools.uo.d]) under the name some screens import. */
typealias Navigator = com.raltevo.android.vhbuildertools.uo.d
