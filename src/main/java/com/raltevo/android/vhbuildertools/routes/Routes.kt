package com.raltevo.android.vhbuildertools.routes

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route of this destination (see [BundleKey.route]). */
fun BundleKey.toRoute(): String = route()

/** The route of [destination] (see [BundleKey.route]). */
fun routeOf(destination: BundleKey): String = destination.route()

/** The route that opens [destination] with [args] (see [BundleKey.routeWith]). */
fun routeWithArgs(destination: BundleKey, args: Any?): String = destination.routeWith(args)
