package com.raltevo.android.vhbuildertools.xo

/**
 * R8-renamed Compose Destinations `NavGraphSpec`: `a()` the graph's route, `g()` its start route,
 * `h()` its destinations by route and `c()` its nested graphs.
 */
interface m : p {
    fun c(): List<m>

    fun g(): p

    fun h(): Map<String, a>
}
