/*
 * Fills a lazy list with one item per filter group. It builds a content lambda and a content-type
 * lambda over the same list and registers both through items.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.composable.ComposableLambda
import com.raltevo.android.vhbuildertools.carousel2.LazyListScope
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class FilterGroupsLazyColumn(
    private val groups: List<SearchProductsResponse.FilterGroup>,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    private val onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val groups = groups
        val onFilterClick = onFilterClick
        val onSeeAllClick = onSeeAllClick

        val groupsSize = groups.size
        val sortOptionKeyLambda = SortOptionKeyLambda(groups)
        // The same list is passed as items and as groups, so the divider test matches the rows
        // drawn. With 3 groups, dividers follow indexes 0 and 1 only.
        val filterGroupItemContent = FilterGroupItemContent(
            items = groups,
            onFilterClick = onFilterClick,
            groups = groups,
            onSeeAllClick = onSeeAllClick
        )
        // The count is the list size, so an empty list registers no items and every index handed
        // to the content is in range.
        lazyListScope.items(
            /* count = */ groupsSize,
            /* contentType = */ sortOptionKeyLambda,
            /* itemContent = */ ComposableLambda(
                -1091073711,
                true,
                filterGroupItemContent
            )
        )
    }
}
