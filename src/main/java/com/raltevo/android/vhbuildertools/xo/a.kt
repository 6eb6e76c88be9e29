package com.raltevo.android.vhbuildertools.xo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
/**
 * R8-renamed Compose Destinations DestinationSpec: `a()` route, `i()` base route, [arguments],
 * `d()` deep links, `e()` style, `f(bundle)` the arguments read from a bundle, and `wo.c.b()`
 * (also named `Content`; a destination overrides one of the two) the screen. The generated
 * destinations declare their own `route`/`baseRoute`/`style` fields, so this is not the real
 * library interface; [LibraryDestination] hands one to the real nav host.
 */
interface a : p {
    val arguments: List<NamedNavArgument>

    fun i(): String

    fun d(): List<NavDeepLink>

    fun e(): e

    fun f(bundle: Bundle?): Any?

    @Composable
    fun com.raltevo.android.vhbuildertools.wo.c.b() {
        Content()
    }

    @Composable
    fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        b()
    }
}
