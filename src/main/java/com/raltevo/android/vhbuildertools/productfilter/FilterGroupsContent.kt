/*
 * Holds the filter groups, both callbacks and a flag word. On invoke it renders
 * SearchFilterUi.FilterGroupsList with them.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class FilterGroupsContent(
    private val groups: List<SearchProductsResponse.FilterGroup>,
    private val onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The Int argument is ignored. The stored changed value, with bit 0 set, goes through
     * UiUtils.interleaveBits before it is passed on.
     */
    override fun invoke(composer: Composer?, int: Int) {
        SearchFilterUi.FilterGroupsList(
            groups = groups,
            onSeeAllClick = onSeeAllClick,
            onFilterClick = onFilterClick,
            composer = composer,
            changed = UiUtils.interleaveBits(changed or 1)
        )
    }
}
