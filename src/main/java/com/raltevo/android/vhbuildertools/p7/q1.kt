package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavDestination

/** R8-renamed [NavDestination], delegating to the real [destination]: `x0` is its route, `w0` its id. */
open class q1(val destination: NavDestination) {
    val x0: String?
        get() = destination.route

    val w0: Int
        get() = destination.id
}
