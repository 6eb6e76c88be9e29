package com.raltevo.android.vhbuildertools.producttile

import com.ramcosta.composedestinations.spec.Direction

/** R8's holder of Compose Destinations' `Direction(route)` factory: `b(route)` is the direction to [route]. */
object h {
    @JvmStatic
    fun b(route: String): Direction = Direction(route)
}
