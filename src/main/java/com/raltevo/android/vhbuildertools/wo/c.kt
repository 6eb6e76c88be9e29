package com.raltevo.android.vhbuildertools.wo

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.uo.d

/**
 * R8-renamed Compose Destinations DestinationScope, what a destination's content is composed in:
 * `a` the lazily read arguments, `b()` the back-stack entry, `c()` the nav controller, `e()` the
 * destination and `h()` the navigator.
 */
interface c {
    val a: Lazy<Any?>

    fun b(): NavBackStackEntry

    fun c(): NavController

    fun e(): com.raltevo.android.vhbuildertools.xo.a

    fun h(): d
}
