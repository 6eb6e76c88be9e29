package com.raltevo.android.vhbuildertools.destination

/**
 * Renamed copy of Compose Destinations' `DirectionDestinationSpec` marker: a destination whose route
 * takes no arguments, so it can be navigated to by its route alone.
 */
interface ContentProvider
