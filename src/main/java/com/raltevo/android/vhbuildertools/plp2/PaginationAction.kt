/*
 * Loads the next page of products when invoked, and the Int argument is never read. The view
 * model's isPaginating flag stops a nested call from starting a second load.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger

class PaginationAction(private val fragment: ProductListFragment) : Function1<Int, Unit> {
    override fun invoke(action: Int) {
        val viewModel = fragment.viewModel
        if (!viewModel.isPaginating) {
            viewModel.isPaginating = true
            val currentPage = viewModel.selectedPageNumber
            val paginationUrl = viewModel.lastSearchTerm
            if (currentPage != null && paginationUrl != null) {
                // Builds the next page address by replacing the {n} placeholder in the stored
                // pagination URL, e.g. with current page 2 ".../p={n}" becomes ".../p=3".
                viewModel.selectedOptionValue = paginationUrl.replace(PlpConstants.NEXT, (currentPage + 1).toString())
                viewModel.loadProducts(true)
            } else {
                // Without a page number or URL, nothing is loaded and the empty state receives a
                // general error instead.
                viewModel.emptyState.k(ResultWrapper(BagError.GENERAL_ERROR))
                Logger.d("Pagination error, current page or pagination URL not set!")
            }
            // The flag is cleared on both branches as soon as this call's work returns.
            viewModel.isPaginating = false
        }
    }
}
