package com.raltevo.android.vhbuildertools.navutils

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route that opens [destination] with [args] (see [BundleKey.routeWith]). */
fun createNavigationRequest(destination: BundleKey, args: Any?): String = destination.routeWith(args)
