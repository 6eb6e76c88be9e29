package com.raltevo.android.vhbuildertools.navdirection

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route that opens this destination with [args] ([BundleKey.routeWith]), as the deep-link handler builds it. */
fun BundleKey.toNavDirection(args: Any?): String = routeWith(args)
