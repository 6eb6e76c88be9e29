package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NavBackStackEntry

/** R8-renamed [NavBackStackEntry], delegating to the real [entry]: `q0` is its destination. */
class r(val entry: NavBackStackEntry) {
    val q0: q1
        get() = q1(entry.destination)
}
