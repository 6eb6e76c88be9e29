package com.raltevo.android.vhbuildertools.routing

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route [destination] is registered under (see [BundleKey.route]). */
fun destinationRoute(destination: BundleKey): String = destination.route()

/** The route of [destination] (see [BundleKey.route]). */
fun route(destination: BundleKey): String = destination.route()

/** The route of [destination] (see [BundleKey.route]). */
fun routeFor(destination: BundleKey): String = destination.route()

/** The route of [destination] (see [BundleKey.route]). */
fun routeName(destination: BundleKey): String = destination.route()

/** The route of this destination (see [BundleKey.route]). */
fun BundleKey.routeOf(): String = route()

/** The route that opens [destination] with [args] (see [BundleKey.routeWith]). */
fun buildRoute(destination: BundleKey, args: Any?): String = destination.routeWith(args)
