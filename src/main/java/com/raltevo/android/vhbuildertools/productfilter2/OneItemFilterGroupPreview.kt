/*
 * Previews a filter group section whose group holds a single generated filter, the smallest
 * non-empty case, with no-op see-all and click handlers.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.FilterGroup
import uk.co.ralvavio.nbrownapp.products.data.search.createFilter

@Composable
private fun OneItemFilterGroupPreview() {
    // A capacity of one fits the single filter added below.
    val filters = ArrayList<Filter>(1)
    filters.add(Filter.createFilter())
    val group = FilterGroup("Group With One Item", "", filters)
    FilterGroupSection(
        group = group,
        onSeeAllClick = NoOpFilterGroupAction.instance,
        onFilterClick = IgnoreFilterClick.instance
    )
}
