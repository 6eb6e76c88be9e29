/*
 * Records the chosen sort option's key in the view model and rebinds the refine option group for
 * that option. It shows the bottom sheet's progress view and hides its content until
 * ProductsClickListener's action 4 or default branch swaps them back. It then updates the refine
 * link from the current selected filters.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.sort.SortOption

class ResultsLoadedHandler(private val fragment: ProductListFragment) : Function1<SortOption, Unit> {
    override fun invoke(it: SortOption) {
        val sortOption = it
        this.fragment.viewModel.selectedSortKey = sortOption.key()
        this.fragment.bindRefineOptionGroup(sortOption)
        this.fragment.bottomSheetBinding.progressLayout.progressView.visibility = View.VISIBLE
        this.fragment.bottomSheetBinding.contentLayout.contentView.visibility = View.INVISIBLE
        this.fragment.updateRefineLink(this.fragment.viewModel.selectedFilters.value)
    }
}
