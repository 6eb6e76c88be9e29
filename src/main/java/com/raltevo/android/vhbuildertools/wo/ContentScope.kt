package com.raltevo.android.vhbuildertools.wo

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.raltevo.android.vhbuildertools.uo.d
import kotlin.reflect.KClass

/**
 * Renamed copy of Compose Destinations' DestinationScope, what a
 * [com.raltevo.android.vhbuildertools.destinations.Destination]'s content is composed in:
 * [resultScope] is the nav controller and [resultStore] the back-stack entry that results are
 * sent through and read from; [argsState] holds the destination's parsed arguments.
 */
interface ContentScope {
    val destination: DestinationSpec<*>

    val navController: NavController

    val resultScope: NavController

    val resultStore: NavBackStackEntry

    val argsState: Lazy<Any?>

    /** The dependencies the nav host was given for this destination. */
    @Composable
    fun dependencies(): Dependencies

    companion object {
        /** The scope over the real library's [scope]. */
        fun of(scope: DestinationScope<*>): ContentScope = ContentScopeImpl(scope)
    }
}

/** A destination's dependencies: `require(type)` returns the one registered as [type]. */
class Dependencies(private val container: DestinationDependenciesContainer) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    fun <D : Any> require(type: KClass<in D>): D =
        (container as com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl<*>)
            .require(type, false) as D
}

/** [ContentScope] over the real library's [scope]; [navigator] navigates from it. */
class ContentScopeImpl(private val scope: DestinationScope<*>) : ContentScope {
    override val destination: DestinationSpec<*>
        get() = scope.destination

    override val navController: NavController
        get() = scope.navController

    override val resultScope: NavController
        get() = scope.navController

    override val resultStore: NavBackStackEntry
        get() = scope.navBackStackEntry

    override val argsState: Lazy<Any?> = lazy { scope.navArgs }

    @Composable
    override fun dependencies(): Dependencies = Dependencies(scope.buildDependencies())

    fun navigator(): d = d(scope.destinationsNavigator)

    /**
     * The navigator the generated destination code passes as its screen's first argument (the
     * renamed destinations read it under this name).
     */
    val modifier: d
        get() = navigator()
}
