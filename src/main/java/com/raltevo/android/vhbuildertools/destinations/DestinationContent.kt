/*
 * Builds a destination scope once per set of inputs and hands it either to the route's registered
 * wrapper or to the destination's own Content, so both paths see the same scope object.
 */
package com.raltevo.android.vhbuildertools.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.DestinationLambda
import com.ramcosta.composedestinations.scope.AnimatedDestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A destination's content inside its navigation-compose entry (compose-destinations' private `CallComposable`): the
 * destination scope over [navBackStackEntry], then the [contentWrapper] registered for the route if any, else the
 * destination's own Content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnimatedVisibilityScope.DestinationContent(
    destination: DestinationSpec<*>,
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
    dependenciesContainerBuilder: @Composable com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<*>.() -> Unit,
    contentWrapper: DestinationLambda<*>?,
) {
    // The star-projected spec is cast so its Content can take a scope typed with Any? arguments.
    val spec = destination as DestinationSpec<Any?>
    val visibilityScope = this
    // Any change in these five keys builds a new scope; a builder lambda that is a new instance on
    // each recomposition would rebuild it every time.
    val scope = remember(spec, navBackStackEntry, navController, visibilityScope, dependenciesContainerBuilder) {
        AnimatedDestinationScopeImpl(spec, navBackStackEntry, navController, visibilityScope, dependenciesContainerBuilder)
    }
    val wrapper = contentWrapper as DestinationLambda<Any?>?
    if (wrapper == null) {
        // The with block is needed because Content is an extension declared inside the spec, so it
        // resolves only with the spec as receiver.
        with(spec) { scope.Content() }
    } else {
        wrapper.invoke(scope)
    }
}
