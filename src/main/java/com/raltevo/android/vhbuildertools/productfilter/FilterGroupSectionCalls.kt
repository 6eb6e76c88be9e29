package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.productfilter2.FilterGroupSection
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/** The see-all click of one filter group row: reports that [group] to [onSeeAllClick]. */
class FilterGroupSeeAllClick(
    private val onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
    private val group: SearchProductsResponse.FilterGroup,
) : () -> Unit {
    override fun invoke() = onSeeAllClick(group)
}

/**
 * [FilterGroupSection.Content] as the decompiled rows ([FilterGroupItemContent]) call it, with their composer:
 * the section composed at the composer's position (the changed flags are left to the real composable).
 */
@Suppress("UNUSED_PARAMETER")
fun FilterGroupSection.Content(
    group: SearchProductsResponse.FilterGroup,
    onSeeAllClick: () -> Unit,
    onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    composer: p,
    changed: Int,
) = callComposable(composer) { Content(group, onSeeAllClick, onFilterClick) }
