package com.raltevo.android.vhbuildertools.j2

import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.routing.buildRoute

/** The route that opens [destination] with [args] (routing.buildRoute), under the R8-merged name the page navigator calls. */
fun buildNavigationRoute(destination: BundleKey, args: Any?): String = buildRoute(destination, args)
