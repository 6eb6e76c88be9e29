package com.raltevo.android.vhbuildertools.wo

import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.uo.d

/**
 * R8-renamed Compose Destinations DestinationScope, what a destination's content is composed in:
 * `a` the lazily read arguments, `c()` the nav controller, `e()` the destination and `h()` the
 * navigator. The back-stack entry (`b()`) is a member of the implementation [e] only: on this
 * type `b()` names the destination's content (`xo.a`), which a member would hide.
 */
interface c : a {
    val a: Lazy<Any?>

    fun c(): NavController

    fun e(): com.raltevo.android.vhbuildertools.xo.a

    fun h(): d
}
