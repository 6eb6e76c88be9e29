package com.raltevo.android.vhbuildertools.xo

/** R8 name of Compose Destinations' [com.ramcosta.composedestinations.spec.DestinationStyle]. */
typealias e = com.ramcosta.composedestinations.spec.DestinationStyle
