package com.raltevo.android.vhbuildertools.vo

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.shop2.e

/** R8's other name for the Compose Destinations helpers that [com.raltevo.android.vhbuildertools.shop2.t] copies. */
object m {
    /** The navigator with which [destination] sends a [resultType] result back (see [com.raltevo.android.vhbuildertools.shop2.t]). */
    @Composable
    fun t(
        destination: com.raltevo.android.vhbuildertools.xo.a,
        resultType: Class<*>,
        navController: NavController,
        navBackStackEntry: NavBackStackEntry,
    ): e = com.raltevo.android.vhbuildertools.shop2.t(destination, resultType, navController, navBackStackEntry)
}
