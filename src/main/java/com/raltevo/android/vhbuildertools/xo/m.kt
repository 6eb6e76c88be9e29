package com.raltevo.android.vhbuildertools.xo

/**
 * R8-renamed Compose Destinations `NavGraphSpec`: `a()` the graph's route, `g()` its start route,
 * `h()` its destinations by route and `c()` its nested graphs. The destinations are typed as [p]
 * (a route) because the graphs hold both obfuscated destinations ([a]) and the renamed copies
 * (`onboarding3.ScreenDestination`), which share only that.
 */
interface m : p {
    fun c(): List<m>

    fun g(): p

    fun h(): Map<String, p>
}
