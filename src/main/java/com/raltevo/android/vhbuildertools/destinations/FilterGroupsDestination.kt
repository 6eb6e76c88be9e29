/*
 * Declares the filter_groups destination with default transitions and no arguments or deep links.
 * Its content is FilterScreen, which receives the scope's navController.
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.productfilter.FilterScreen
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.DefaultTransitions

object FilterGroupsDestination : Destination {

    override val routeId = "filter_groups"

    override val route = routeId

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Returns Unit because the route carries no placeholders, so there is nothing to read from the
     * bundle.
     */
    override fun parseArguments(bundle: Bundle?) = Unit

    override val presentation = DefaultTransitions

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() =
        FilterScreen(navController = navController)
}
