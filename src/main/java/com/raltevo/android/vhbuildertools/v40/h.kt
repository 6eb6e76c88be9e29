package com.raltevo.android.vhbuildertools.v40

import com.ramcosta.composedestinations.spec.Direction

/** R8's merged helper class `h`; [b] is Compose Destinations' `Direction(route)`: a navigation target by its route. */
object h {
    @JvmStatic
    fun b(route: String): Direction = Direction(route)
}
