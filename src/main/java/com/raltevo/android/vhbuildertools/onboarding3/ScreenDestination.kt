package com.raltevo.android.vhbuildertools.onboarding3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.raltevo.android.vhbuildertools.destination.ContentProvider
import com.raltevo.android.vhbuildertools.scope.ContentScope
import com.raltevo.android.vhbuildertools.scope.ContentScopeImpl
import com.raltevo.android.vhbuildertools.xo.libraryStyle
import com.raltevo.android.vhbuildertools.xo.p

/**
 * Renamed copy of Compose Destinations' `DestinationSpec` as the onboarding destinations implement it:
 * [getRoute] is the route pattern, [getRouteName] the base route, [transition] the style,
 * [fromBundle] reads the arguments from a bundle and [Content] draws the screen in a [ContentScope].
 * [ScreenDestinationSpec] hands one to the real nav host.
 */
interface ScreenDestination : p {
    fun getRoute(): String

    fun getRouteName(): String

    val deepLinks: List<NavDeepLink>

    val transition: DestinationStyle

    fun fromBundle(bundle: Bundle): Any?

    fun getArguments(): List<NamedNavArgument>

    @Composable
    fun ContentScope.Content()

    override fun a(): String = getRoute()
}

/** The real library's [DestinationSpec] for the renamed destination [spec]. */
class ScreenDestinationSpec(val spec: ScreenDestination) : DestinationSpec<Any?> {
    override val route: String
        get() = spec.getRoute()

    override val baseRoute: String
        get() = spec.getRouteName()

    override val arguments: List<NamedNavArgument>
        get() = spec.getArguments()

    override val deepLinks: List<NavDeepLink>
        get() = spec.deepLinks

    override val style: DestinationStyle
        get() = libraryStyle(spec.transition)

    override fun argsFrom(bundle: Bundle?): Any? = spec.fromBundle(bundle ?: Bundle())

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        spec.fromBundle(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    /** Only a destination without arguments ([ContentProvider]) is its own direction. */
    override fun invoke(navArgs: Any?): Direction =
        if (spec is ContentProvider) Direction(spec.getRoute())
        else throw UnsupportedOperationException("${spec.getRouteName()} takes arguments: navigate with its full route")

    @Composable
    override fun DestinationScope<Any?>.Content() {
        val scope: ContentScope = ContentScopeImpl(this)
        with(spec) { scope.Content() }
    }
}
