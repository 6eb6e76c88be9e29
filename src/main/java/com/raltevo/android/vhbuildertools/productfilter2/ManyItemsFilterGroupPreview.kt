/*
 * Previews a filter group section holding twenty generated filters, with no-op see-all and
 * filter-click handlers so nothing reacts to taps.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.FilterGroup
import uk.co.ralvavio.nbrownapp.products.data.search.createFilter

@Composable
private fun ManyItemsFilterGroupPreview() {
    // The capacity matches the loop count, so the list never grows while filling.
    val filters = ArrayList<Filter>(20)
    var i = 0
    while (i < 20) {
        filters.add(Filter.createFilter())
        i++
    }
    val group = FilterGroup("Group With Many Items", "", filters)
    FilterGroupSection(
        group = group,
        onSeeAllClick = NoOpManyItemsAction.instance,
        onFilterClick = IgnoreManyItemsFilterClick.instance
    )
}
