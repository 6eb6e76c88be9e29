package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/*
 * The filter sheet of the Compose product list (plp.FilterBottomSheetLambda, ViewModelContentWrapper,
 * SearchFilterScreenLambda2, the previews): the current search's filter groups ([SearchFilterUi.FilterGroupsList]);
 * "see all" opens that group's filters ([SearchFilterUi.FilterGroupContent]) with a way back; a filter tap applies it
 * ([onFilterClick]). Without a view model (previews) there are no groups.
 */

/** The filter sheet for [viewModel]'s current search. */
@Composable
fun FilterRoute(viewModel: PlpViewModel?) {
    val groups = viewModel?.searchResponse?.filterGroups.orEmpty()
    var openGroup by remember(groups) { mutableStateOf<SearchProductsResponse.FilterGroup?>(null) }
    val onFilterClick: (SearchProductsResponse.Filter) -> Unit = { filter -> viewModel?.onFilterClick(filter) }
    val group = openGroup
    if (group == null) {
        SearchFilterUi.FilterGroupsList(groups, { openGroup = it }, onFilterClick, currentJ1Composer, 0)
    } else {
        Column {
            TextButton(onClick = { openGroup = null }) { Text(text = group.name, fontWeight = FontWeight.Bold) }
            SearchFilterUi.FilterGroupContent(group, onFilterClick, currentJ1Composer, 0)
        }
    }
}

/** [FilterRoute] at the position of the decompiled [composer]. */
@Suppress("UNUSED_PARAMETER")
fun SearchFilterUi.FilterRoute(viewModel: PlpViewModel?, composer: p, changed: Int) =
    callComposable(composer) { FilterRoute(viewModel) }

/** The filter sheet's preview: the sheet without a search. */
@Suppress("UNUSED_PARAMETER")
fun SearchFilterUi.FilterDestination(composer: p, changed: Int) = callComposable(composer) { FilterRoute(null) }

/** The filters of the current search's group named [groupName] (nothing when the search has no such group). */
@Composable
fun SearchFilterUi.FilterGroupSection(viewModel: PlpViewModel, groupName: String) {
    val group = viewModel.searchResponse?.filterGroups?.firstOrNull { it.name == groupName } ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SearchFilterUi.FilterGroupContent(group, { viewModel.onFilterClick(it) }, currentJ1Composer, 0)
    }
}
