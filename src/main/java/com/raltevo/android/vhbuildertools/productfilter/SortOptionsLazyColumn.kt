/*
 * Fills a lazy list with one item per sort option. Each item is drawn by SortOptionItemContent
 * over the same list, and the content type comes from IndexedContentTypeLambda built with that
 * list.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.composable.ComposableLambda
import com.raltevo.android.vhbuildertools.carousel2.LazyListScope
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class SortOptionsLazyColumn(
    private val sortOptions: List<SearchProductsResponse.SortOption>,
    private val onClick: (SearchProductsResponse.SortOption) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val sortOptions = sortOptions
        val onClick = onClick

        // The count is the list size, so indexes handed to the item content stay in range, and an
        // empty list adds no items.
        val sortOptionsSize = sortOptions.size
        // Unlike the filter-group list, the content type here comes from IndexedContentTypeLambda,
        // not SortOptionKeyLambda.
        val sortOptionKeyLambda = IndexedContentTypeLambda(NullFilterClickLambda.INSTANCE, sortOptions)
        val sortOptionItemContent = SortOptionItemContent(
            items = sortOptions,
            onClick = onClick
        )
        lazyListScope.items(
            /* count = */ sortOptionsSize,
            /* contentType = */ sortOptionKeyLambda,
            /* itemContent = */ ComposableLambda(
                -632812321,
                true,
                sortOptionItemContent
            )
        )
    }
}
