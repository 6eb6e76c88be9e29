package com.raltevo.android.vhbuildertools.uo

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/**
 * R8-renamed Compose Destinations [DestinationsNavigator], delegating to the real [navigator]:
 * `a(direction, onlyIfResumed, builder)` navigates and `b()` navigates up. Also seen as
 * [Navigator], whose callers name navigate's arguments `popBackStack` and `options`.
 */
open class d(val navigator: DestinationsNavigator) : DestinationsNavigator by navigator {
    fun a(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) =
        navigator.navigate(direction, onlyIfResumed, builder)

    /** Navigates to a destination without arguments by its own route. */
    fun a(destination: com.raltevo.android.vhbuildertools.xo.k, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) =
        navigator.navigate(destination.a(), onlyIfResumed, builder)

    fun b(): Boolean = navigator.navigateUp()

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun navigate(direction: Direction, popBackStack: Boolean, options: NavOptionsBuilder.() -> Unit) =
        navigator.navigate(direction, popBackStack, options)

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun navigate(route: String, popBackStack: Boolean, options: NavOptionsBuilder.() -> Unit) =
        navigator.navigate(route, popBackStack, options)
}

/** Renamed copy of [DestinationsNavigator]: the same class as [d]. */
typealias Navigator = d
