package com.raltevo.android.vhbuildertools.xo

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

/**
 * The real library's [DestinationSpec] for an obfuscated destination [spec], so the real nav host
 * can show it; its content is composed in a [com.raltevo.android.vhbuildertools.wo.e] over the
 * real scope.
 */
class LibraryDestination(val spec: a) : DestinationSpec<Any?> {
    override val route: String
        get() = spec.a()

    override val baseRoute: String
        get() = spec.i()

    override val arguments: List<NamedNavArgument>
        get() = spec.arguments

    override val deepLinks: List<NavDeepLink>
        get() = spec.d()

    override val style: DestinationStyle
        get() = libraryStyle(spec.e())

    override fun argsFrom(bundle: Bundle?): Any? = spec.f(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        spec.f(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    /** Only a destination without arguments ([k]) is its own direction. */
    override fun invoke(navArgs: Any?): Direction =
        if (spec is k) Direction(spec.a())
        else throw UnsupportedOperationException("${spec.javaClass.name} takes arguments: navigate with its full route")

    @Composable
    override fun DestinationScope<Any?>.Content() {
        // Typed as the interface: the implementation's own b() is the back-stack entry.
        val scope: com.raltevo.android.vhbuildertools.wo.c = com.raltevo.android.vhbuildertools.wo.e(this)
        with(spec) { scope.b() }
    }
}
