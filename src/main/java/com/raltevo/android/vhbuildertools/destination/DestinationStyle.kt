package com.raltevo.android.vhbuildertools.destination

/** Renamed copy of the default (plain screen) destination style: the same object as `xo.c`. */
typealias DefaultTransitions = com.raltevo.android.vhbuildertools.xo.c
