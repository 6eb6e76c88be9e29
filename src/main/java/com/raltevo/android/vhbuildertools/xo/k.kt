package com.raltevo.android.vhbuildertools.xo

/**
 * R8-renamed Compose Destinations DirectionDestinationSpec: a destination without arguments,
 * navigated to by its own route (see `uo.d.a`).
 */
interface k : a
