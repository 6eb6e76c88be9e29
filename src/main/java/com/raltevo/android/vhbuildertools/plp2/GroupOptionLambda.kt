/*
 * Passes a filter group title and the chosen option to the view model's toggleFilterOption, so the
 * fragment can hand this out as a two-argument function.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.filters.FilterOption

internal class GroupOptionLambda(private val fragment: ProductListFragment) :
    Function2<String, FilterOption, Unit> {
    override fun invoke(groupTitle: String, filterOption: FilterOption) {
        fragment.viewModel.toggleFilterOption(groupTitle, filterOption)
    }
}
