package com.raltevo.android.vhbuildertools.navtargets

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The routes that open a destination with arguments. */
object NavigationTargets {
    /** The route of [destination] carrying [args] (its argument, as JSON). */
    fun create(destination: BundleKey, args: Any?): String = destination.routeWith(args)
}
