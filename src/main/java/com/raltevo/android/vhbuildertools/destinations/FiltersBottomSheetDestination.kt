/*
 * Declares the filters_bottom_sheet destination, shown with BottomSheetStyle and with no arguments
 * or deep links. Its content is FilterRoute driven by a PlpViewModel looked up through
 * dependencies().
 */
package com.raltevo.android.vhbuildertools.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.productfilter.FilterRoute
import com.raltevo.android.vhbuildertools.wo.ContentScope
import com.raltevo.android.vhbuildertools.xo.BottomSheetStyle

object FiltersBottomSheetDestination : Destination {

    override val routeId: String = "filters_bottom_sheet"

    override val route: String = routeId

    override val arguments: List<NamedNavArgument> = emptyList()

    override fun parseArguments(bundle: Bundle?) = Unit

    override val presentation = BottomSheetStyle

    override val deepLinks : List<NavDeepLink> = emptyList()

    @SuppressWarnings("ComposableFunctionName")
    @Composable
    override fun ContentScope.Content() {
        // The view model comes from dependencies() rather than being built here, so FilterRoute
        // receives the instance already registered there.
        FilterRoute(
            viewModel = dependencies().require(PlpViewModel::class)
        )
    }
}
