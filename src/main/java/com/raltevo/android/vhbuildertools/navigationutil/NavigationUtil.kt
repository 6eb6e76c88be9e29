package com.raltevo.android.vhbuildertools.navigationutil

import com.raltevo.android.vhbuildertools.navigation.BundleKey

/** The route [destination] is registered under (see [BundleKey.route]). */
fun toRoute(destination: BundleKey): String = destination.route()
