package com.raltevo.android.vhbuildertools.navigation

import com.ramcosta.composedestinations.spec.Direction

/** A navigation direction to a destination given by its full [route] (arguments already encoded in it). */
class ProductRoute(override val route: String) : Direction {
    override fun toString(): String = "ProductRoute($route)"
}
