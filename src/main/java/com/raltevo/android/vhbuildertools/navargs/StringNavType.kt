package com.raltevo.android.vhbuildertools.navargs

/** Renamed copy of Compose Destinations' string nav type: the same class as `to.c`. */
typealias StringNavType = com.raltevo.android.vhbuildertools.to.c
