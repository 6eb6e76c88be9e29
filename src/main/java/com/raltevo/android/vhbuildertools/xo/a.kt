package com.raltevo.android.vhbuildertools.xo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * R8-renamed Compose Destinations [DestinationSpec], bridged to the real one so the real nav host
 * can show it: `a()` route, `i()` base route, `d()` deep links, `e()` style, `f(bundle)` the
 * arguments read from a bundle, and `wo.c.b()` (also named `Content`) the screen, composed with
 * the real scope wrapped in [com.raltevo.android.vhbuildertools.wo.e]. A destination overrides
 * either the short name or the real member of each pair.
 */
interface a : DestinationSpec<Any?>, p {
    override fun a(): String = route

    fun i(): String = baseRoute

    fun d(): List<NavDeepLink> = deepLinks

    fun e(): e = style

    fun f(bundle: Bundle?): Any? = argsFrom(bundle)

    @Composable
    fun com.raltevo.android.vhbuildertools.wo.c.b() = Content()

    @Composable
    fun com.raltevo.android.vhbuildertools.wo.c.Content() = b()

    override val route: String
        get() = a()

    override val baseRoute: String
        get() = i()

    override val deepLinks: List<NavDeepLink>
        get() = d()

    override val style: DestinationStyle
        get() = libraryStyle(e())

    override fun argsFrom(bundle: Bundle?): Any? = f(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        f(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    @Composable
    override fun DestinationScope<Any?>.Content() {
        with(com.raltevo.android.vhbuildertools.wo.e(this)) { b() }
    }
}
