package com.raltevo.android.vhbuildertools.destination

/**
 * Renamed copy of Compose Destinations' `Direction` marker: the destination is itself a complete
 * navigation target (its route needs no arguments filled in).
 */
interface ContentInterface
