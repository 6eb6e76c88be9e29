package com.raltevo.android.vhbuildertools.xo

import com.ramcosta.composedestinations.spec.Direction

/**
 * R8-renamed Compose Destinations DirectionDestinationSpec: a destination without arguments,
 * which is also the [Direction] that navigates to it.
 */
interface k : a, Direction {
    override val route: String
        get() = a()
}
