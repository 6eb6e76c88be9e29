/*
 * Lays out one filter group as a heading row above a horizontally scrolling row of its filters.
 * The heading shows the group name and adds a see-all button only when the group holds 12 or more
 * filters. FilterItemsRowContent renders each filter and gets the filter, its group and
 * onFilterClick, so what a click does is left to the caller. onSeeAllClick goes only to the
 * see-all button.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.FontSizes
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

object FilterGroupSection {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun  Content(
        group: SearchProductsResponse.FilterGroup,
        onSeeAllClick: () -> Unit,
        onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    ) {
        Column(modifier = Modifier.padding(bottom = 16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(16.dp),
            ) {
                // weight(1f) lets the name take all spare width, so the button is pushed to the
                // far end.
                Text(
                    text = group.name,
                    modifier = Modifier.weight(1f),
                    fontSize = FontSizes.regular,
                )
                // For example, a group of 11 filters shows no button, while a group of 12 shows
                // it.
                if (group.filters.size >= 12) {
                    // The button is laid out without the minimum touch-target padding
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        SeeAllTextButtonContent(onSeeAllClick)
                    }
                }
            }

            // The 16dp content padding matches the heading's side inset, so the first item lines
            // up under the group name, and the row can still scroll out to the edge.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
            // Without explicit keys, items are tracked by position, so reordering group.filters
            // reuses item state by index.
            items(group.filters) { filter ->
                FilterItemsRowContent(
                    filter,
                    group,
                    onFilterClick
                )
                }
             }
        }
    }
}
