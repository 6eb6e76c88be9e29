package com.raltevo.android.vhbuildertools.destination

/** Renamed copy of Compose Destinations' [com.ramcosta.composedestinations.spec.DestinationStyle]. */
typealias DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle

/** Renamed copy of the default (plain screen) destination style: the same object as `xo.c`. */
typealias DefaultTransitions = com.raltevo.android.vhbuildertools.xo.c
