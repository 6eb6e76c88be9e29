/*
 * Previews a filter group section holding eight generated filters, between the one-item and
 * twenty-item previews, with handlers that ignore taps.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.FilterGroup
import uk.co.ralvavio.nbrownapp.products.data.search.createFilter

@Composable
private fun SeveralItemsFilterGroupPreview() {
    // A capacity of 8 matches the loop bound, so filling never resizes the list.
    val filters = ArrayList<Filter>(8)
    var i = 0
    while (i < 8) {
        filters.add(Filter.createFilter())
        i++
    }
    val group = FilterGroup("Group With Several Items", "", filters)
    FilterGroupSection(
        group = group,
        onSeeAllClick = NoOpSeveralItemsAction.instance,
        onFilterClick = IgnoreSeveralItemsFilterClick.instance
    )
}
