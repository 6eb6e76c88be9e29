/*
 * Turns a lazy-list index into one filter chip, reading the filter at that position and marking it
 * as a colour chip only when the group name equals "Colour" exactly.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.FilterGroup

/**
 * @param items [List<Filter>]
 * @param group The group the filters belong to.
 * @param onFilterClick [Function1<Filter, kotlin.Unit>]
 */
class FilterItemsRowContent(
    private val items: List<Filter>,
    private val group: FilterGroup,
    private val onFilterClick: Function1<Filter, kotlin.Unit>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val filter = items[index]
        // The tap hands this exact filter to onFilterClick.
        FilterChip(
            filter = filter,
            isColour = group.name == "Colour",
            onClick = FilterClickAction(onFilterClick, filter)
        )
    }
}
