/*
 * Consumes a wrapped search response paired with a flag, and does nothing when the wrapper yields
 * null. Otherwise it hides the header progress bar and passes both parts to handleProductsResult.
 * It does so when the fragment is added, or when it is detached but processResultsWhenDetached is
 * set.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.View
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject

class FilterPairHandler(private val fragment: ProductListFragment) : Function1<ResultWrapper<Pair<CatalogueSearchResponseObject, Boolean>>, Unit> {
    override fun invoke(it: ResultWrapper<Pair<CatalogueSearchResponseObject, Boolean>>) {
        val pair = it.getValue()
        if (pair != null) {
            this.fragment.binding.headerBinding.progressBar.visibility = View.GONE
            if (this.fragment.isAdded()) {
                ProductListFragment.handleProductsResult(this.fragment, pair.first, pair.second)
            } else if (this.fragment.processResultsWhenDetached) {
                ProductListFragment.handleProductsResult(this.fragment, pair.first, pair.second)
            }
        }
    }
}
