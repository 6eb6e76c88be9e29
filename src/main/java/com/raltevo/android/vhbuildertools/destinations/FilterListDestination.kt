/*
 * Declares the filter_list destination, whose route carries a groupName path segment.
 * parseArguments reads that value from the navigation bundle into FilterGroupArgs, and Content
 * reads it back from argsState to render the matching FilterGroupSection.
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.productfilter.FilterGroupSection
import com.raltevo.android.vhbuildertools.to.StringNavType
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.DefaultTransitions

object FilterListDestination : ArgsDestination {

    override val routeId: String = "filter_list"

    /**
     * For groupName "Size", the navigated route is filter_list/Size.
     */
    override val route: String = "$routeId/{groupName}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument("groupName") {
            type = StringNavType
        }
    )

    /**
     * If the lookup yields null, this throws a RuntimeException rather than falling back to a
     * default group.
     */
    override fun parseArguments(bundle: Bundle?) = FilterGroupArgs(
        groupName =
            StringNavType["groupName", bundle] ?: throw RuntimeException("'groupName' argument is mandatory, but was not present!")
    )

    override val presentation = DefaultTransitions

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() =
        FilterGroupSection(groupName = (argsState.value as FilterGroupArgs).groupName )
}
