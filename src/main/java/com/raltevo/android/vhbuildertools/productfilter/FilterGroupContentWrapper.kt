/*
 * Wraps a call to SearchFilterUi.FilterGroupContent as a two-argument composable function, holding
 * the group, click callback and changed flags captured at creation.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.recompose.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.Composer
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class FilterGroupContentWrapper(
    private val group: SearchProductsResponse.FilterGroup,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The stored changedFlags, with its lowest bit set by or
        // 1, go through ChangedFlags.updateChangedFlags instead.
        SearchFilterUi.FilterGroupContent(this.group, this.onFilterClick, composer, ChangedFlags.updateChangedFlags(this.changedFlags or 1))
    }
}
