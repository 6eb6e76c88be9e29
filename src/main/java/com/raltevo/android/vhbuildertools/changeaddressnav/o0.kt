package com.raltevo.android.vhbuildertools.changeaddressnav

/**
 * The app's own destination type (what Compose Destinations generates as the module's
 * `TypedDestination`): every screen and bottom sheet of the app's graphs is one, and the graphs
 * ([com.raltevo.android.vhbuildertools.gw.RouteNavGraph]) list their destinations by it.
 */
interface o0 : com.raltevo.android.vhbuildertools.xo.a

/** [o0] under the name the generated destinations implement it by. */
typealias DestinationSpec = o0
