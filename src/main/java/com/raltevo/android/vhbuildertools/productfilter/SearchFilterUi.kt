package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.productfilter2.FilterGroupSection
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * The search filter screen's composables, in the form the decompiled callers use (composer and changed flags
 * passed last).
 */
object SearchFilterUi {

    /**
     * The filter groups as one scrolling list: each group's section (name, "see all" for long groups, row of
     * chips), with a divider between groups and none after the last. "See all" hands that group to
     * [onSeeAllClick]; a chip hands its filter to [onFilterClick].
     */
    @JvmStatic
    fun FilterGroupsList(
        groups: List<SearchProductsResponse.FilterGroup>,
        onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
        onFilterClick: (SearchProductsResponse.Filter) -> Unit,
        composer: p?,
        changed: Int,
    ) = callComposable(requireNotNull(composer)) { FilterGroups(groups, onSeeAllClick, onFilterClick) }

    /**
     * One group's filters as a scrolling list, drawn by [FilterItemContent]: chips for a category group,
     * checkbox rows for a list group. A tap hands the filter to [onFilterClick].
     */
    @JvmStatic
    fun FilterGroupContent(
        group: SearchProductsResponse.FilterGroup,
        onFilterClick: (SearchProductsResponse.Filter) -> Unit,
        composer: p?,
        changed: Int,
    ) = callComposable(requireNotNull(composer)) { FilterGroupFilters(group, onFilterClick) }

    @Composable
    private fun FilterGroupFilters(
        group: SearchProductsResponse.FilterGroup,
        onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    ) {
        val itemContent = remember(group, onFilterClick) { FilterItemContent(group.filters, group, onFilterClick) }
        LazyColumn {
            items(group.filters.size) { index -> itemContent(this, index) }
        }
    }

    @Composable
    private fun FilterGroups(
        groups: List<SearchProductsResponse.FilterGroup>,
        onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
        onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    ) {
        LazyColumn {
            itemsIndexed(groups) { index, group ->
                FilterGroupSection(
                    group = group,
                    onSeeAllClick = { onSeeAllClick(group) },
                    onFilterClick = onFilterClick,
                )
                if (index < groups.lastIndex) {
                    Divider(color = Color(ColorPalette.brandGray2Color.toULong()))
                }
            }
        }
    }
}
