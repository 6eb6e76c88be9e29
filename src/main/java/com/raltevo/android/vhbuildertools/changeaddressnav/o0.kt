package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.navigation.NavDeepLink

/**
 * The app's own destination type (what Compose Destinations generates as the module's
 * `TypedDestination`): every screen and bottom sheet of the app's graphs is one, and the graphs
 * ([com.raltevo.android.vhbuildertools.gw.RouteNavGraph]) list their destinations by it.
 *
 * The generated destinations come in two shapes: R8's (`a()` route, `i()` base route, `d()` deep
 * links, `e()` style, `f(bundle)` arguments, `wo.c.b()` content) and the library's source names
 * (`route`, `routeName` the base route, `deepLinks`, `transitionSpec` the style, `argsFrom`,
 * `Content`). Each pair is one member seen under both names ([route] aside): a destination overrides one of the
 * two and the other reads it.
 */
interface o0 : com.raltevo.android.vhbuildertools.xo.a {
    /**
     * The route as callers build on it: a destination with arguments either declares it with its placeholders
     * (the source-named shape) or keeps its full route in [a] (R8's shape, where callers append the arguments
     * to this base route, as CreditApplicationEventHandler does for [ChangeAddressBottomSheet]).
     */
    val route: String
        get() = i()

    /** The route without arguments (= [i]). */
    val routeName: String
        get() = i()

    val deepLinks: List<NavDeepLink>
        get() = d()

    /** The destination style (= [e]). */
    val transitionSpec: com.raltevo.android.vhbuildertools.xo.e
        get() = e()

    /** The destination's arguments read from [bundle] (= [f]). */
    fun argsFrom(bundle: Bundle?): Any? = f(bundle)

    override fun a(): String = route

    override fun i(): String = routeName

    override fun d(): List<NavDeepLink> = deepLinks

    override fun e(): com.raltevo.android.vhbuildertools.xo.e = transitionSpec

    override fun f(bundle: Bundle?): Any? = argsFrom(bundle)
}

/** [o0] under the name the generated destinations implement it by. */
typealias DestinationSpec = o0

/** The route without arguments, under the library's name (the R8-shaped destinations declare their own). */
val o0.baseRoute: String
    get() = i()
