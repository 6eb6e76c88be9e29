package com.raltevo.android.vhbuildertools.navgraph

/** Renamed copy of Compose Destinations' [com.ramcosta.composedestinations.spec.NavGraphSpec]. */
typealias NavGraphDefinition = com.ramcosta.composedestinations.spec.NavGraphSpec

/** Renamed copy of Compose Destinations' [com.ramcosta.composedestinations.spec.Route]. */
typealias RouteSpec = com.ramcosta.composedestinations.spec.Route
