package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.uo.d

/*
 * The filter screens of the Compose product list's filter navigation, as its destinations name them:
 * FilterGroupsDestination / SearchRouteComposable show [FilterScreen] (the search's filter groups), and a group's
 * "see all" opens FilterListDestination ("filter_list/<group name>"), which shows [FilterGroupSection].
 * A defaulted view model is the composition's owner's PlpViewModel, as the Compose PLP screen defaults its own.
 */

/** The route of FilterListDestination for the group named [groupName]. */
private fun filterListRoute(groupName: String) = "filter_list/$groupName"

/** [viewModel]'s filter groups; "see all" opens the group through [openGroup], a filter tap applies it. */
@Composable
private fun FilterGroups(viewModel: PlpViewModel?, openGroup: (String) -> Unit) {
    val groups = viewModel?.searchResponse?.filterGroups.orEmpty()
    SearchFilterUi.FilterGroupsList(groups, { openGroup(it.name) }, { viewModel?.onFilterClick(it) }, currentJ1Composer, 0)
}

/** The search's filter groups; a group's "see all" navigates [navController] to its own filter list. */
@Composable
fun FilterScreen(viewModel: PlpViewModel? = viewModel(), navController: NavController) =
    FilterGroups(viewModel) { navController.navigate(filterListRoute(it)) }

/** The filters of the search's group named [groupName] (nothing when the search has no such group). */
@Composable
fun FilterGroupSection(groupName: String, viewModel: PlpViewModel = viewModel()) =
    SearchFilterUi.FilterGroupSection(viewModel, groupName)

/**
 * The filter screen as SearchRouteComposable calls it, with the destination's [navigator] and the decompiled
 * [composer]: bit 0 of [default] leaves [viewModel] to its default.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchFilterUi.FilterScreen(viewModel: PlpViewModel?, navigator: d, composer: p, changed: Int, default: Int) =
    callComposable(composer) {
        val model = if (default and 1 != 0) viewModel<PlpViewModel>() else viewModel
        FilterGroups(model) { navigator.navigate(filterListRoute(it), false) {} }
    }
