package com.raltevo.android.vhbuildertools.navroutes

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route that opens [destination] with [args] (its nav args, URI-encoded JSON). */
fun buildNavRoute(destination: BundleKey, args: Any?): String = destination.routeWith(args)
