/*
 * Fills a LazyColumn with one item per filter of a single filter group.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.carousel2.LazyListScope
import com.raltevo.android.vhbuildertools.composelambda.ComposableLambdaImpl
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class FilterGroupLazyListBuilder(
    private val group: SearchProductsResponse.FilterGroup,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        val filters = group.filters
        val size = filters.size
        val contentType = FilterContentType(DefaultFilterContentType.instance, filters)
        val itemContent = FilterItemContent(filters, group, onFilterClick)
        // The item count equals group.filters.size, so an empty group adds no items.
        // FilterContentType derives the content types and FilterItemContent renders the rows, and
        // both get the same filters list, so their indices line up.
        LazyColumn.items(size, contentType, ComposableLambdaImpl(-632812321, true, itemContent))
    }
}
