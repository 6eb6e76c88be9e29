/*
 * Renders one filter entry of a lazy list as a chip whose style depends on the group's search
 * mode, and forwards a tap on the chip to the supplied click callback with that filter.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.chips.ListFilterChip
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.products.data.search.SearchMode
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

class FilterItemContent(
    private val items: List<SearchProductsResponse.Filter>,
    private val group: SearchProductsResponse.FilterGroup,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list and must lie within items, or the lookup throws.
        val filter = items[index]
        val selected = filter.selected
        // Category groups get a FilterChip that uses selected as its enabled flag, list groups get
        // a ListFilterChip, and every other mode renders nothing.
        when (group.groupType) {
            SearchMode.CATEGORY -> UiUtils.FilterChip(text = filter.name, enabled = selected, onClick = {
                onFilterClick(filter)
            })

            SearchMode.LIST -> ListFilterChip(value = filter.name, selected = selected, onCheckedChange = {
                onFilterClick(filter)
            })

            SearchMode.UNKNOWN -> Unit

            else -> Unit
        }
    }
}
