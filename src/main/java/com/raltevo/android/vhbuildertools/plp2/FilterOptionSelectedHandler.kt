/*
 * Unpacks a selected filter option and its group, then asks the view model to toggle that option
 * within that group.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup

class FilterOptionSelectedHandler(private val fragment: ProductListFragment) : Function1<FilterOptionAndGroup, Unit> {
    override fun invoke(optionAndGroup: FilterOptionAndGroup) {
        this.fragment.viewModel.toggleFilterOption(optionAndGroup.group, optionAndGroup.option)
    }
}
