package com.raltevo.android.vhbuildertools.routing

import com.ramcosta.composedestinations.spec.Direction

/** The navigation target for a fully filled-in [route] (Compose Destinations' `Direction(route)`). */
fun createRoute(route: String): Direction = Direction(route)
