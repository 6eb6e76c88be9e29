package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.libraryStyle

/**
 * Renamed copy of Compose Destinations' [DestinationSpec], bridged to the real one: [routeId] is
 * the base route, [parseArguments] reads the arguments from a bundle, [presentation] is the
 * style, [key] the route the destination is found by in its graph, and [Content] is composed in
 * a [ContentScope] over the real scope.
 */
interface Destination : ArgumentDestination {
    val routeId: String

    val key: String
        get() = route

    val presentation: DestinationStyle

    fun parseArguments(bundle: Bundle?): Any?

    @Composable
    fun ContentScope.Content()

    override val baseRoute: String
        get() = routeId

    override val style: DestinationStyle
        get() = libraryStyle(presentation)

    override fun argsFrom(bundle: Bundle?): Any? = parseArguments(bundle)

    /** A destination whose [route] has no placeholders is its own direction. */
    override fun invoke(navArgs: Any?): Direction =
        if ('{' !in route) Direction(route)
        else throw UnsupportedOperationException("$routeId takes arguments: navigate with its full route")

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        parseArguments(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    @Composable
    override fun DestinationScope<Any?>.Content() {
        with(ContentScope.of(this)) { Content() }
    }
}

/** A [Destination] whose route carries arguments: the same type. */
typealias ArgsDestination = Destination

/**
 * Renamed copy of Compose Destinations' [DestinationSpec] as graphs list their destinations; every
 * [Destination] is one.
 */
interface ArgumentDestination : DestinationSpec<Any?>
