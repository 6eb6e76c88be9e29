/*
 * Applies catalogue search responses to the product list view model, replacing the current results
 * or appending to them according to the append flag. On success it publishes the response to the
 * filter and error state and keeps the running product list and count. It also records the current
 * page that PaginationAction reads, and sends a view-item-list analytics event. On failure it
 * passes false to clearState and gives the empty state a network or general error.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.analytics3.ViewItemListEvent
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class SearchResultCallback(
    private val viewModel: PlpViewModel,
    private val append: Boolean,
) : ResponseCallback {
    override fun onError(errorCode: Int, message: String) {
        viewModel.clearState.k(ResultWrapper<Boolean?>(false))
        viewModel.emptyState.k(
            ResultWrapper(
                if (errorCode == BagError.NETWORK_ERROR.code)
                    BagError.NETWORK_ERROR
                else
                    BagError.GENERAL_ERROR
            )
        )
        Logger.d(
            SearchResultCallback::class.java.canonicalName,
            "plp load error: $message, $errorCode"
        )
    }

    override fun onSuccess(response: Any) {
        // A response of any other type throws ClassCastException here, before any view model state
        // changes.
        response as CatalogueSearchResponseObject
        viewModel.selectedFilters.l(response)
        response.isPagination = append
        val productList = response.productTileModels
        viewModel.filterState = response
        viewModel.errorState.k(ResultWrapper(Pair(response, true)))
        // A fresh load stores the pagination URL template, copies the products into a new list and
        // resets the count. Appends keep the template taken from the first page.
        if (!append) {
            viewModel.lastSearchTerm = response.pageUrlForPagination
            viewModel.recentProducts = ArrayList(productList)
            viewModel.resultCount = 0
        } else {
            viewModel.recentProducts.addAll(productList)
        }

        viewModel.selectedPageNumber = response.currentPage
        // resultCount is cumulative, e.g. 24 first-page tiles followed by 24 appended gives 48,
        // the total reported in the analytics event.
        viewModel.resultCount += productList.size
        // A non-empty search term labels the event "Search Results"; otherwise the title state is
        // used, or "NO_PLP_TITLE" when that is null.
        val query =
            if (viewModel.searchQuery?.searchTerm?.isNotEmpty() == true) "Search Results"
            else viewModel.queryTitleState.d() ?: "NO_PLP_TITLE"
        viewModel.analyticsService.e(
            ViewItemListEvent(
                query,
                viewModel.selectedPageNumber ?: 0,
                productList.map { it.toAnalyticsProduct() },
                viewModel.resultCount,
            )
        )
        // The zero-result warning is only logged when a refine URL is set, such as the next-page
        // address PaginationAction stores.
        viewModel.selectedOptionValue?.let { refineUrl ->
            if (response.totalResults == 0) {
                ErrorReporter.logNonFatal(
                    "search_unexpected_zero_results",
                    "Warning",
                    Exception("Expected search results, no results returned: originalQuery: ${viewModel.searchQuery} , sortMode: null , refineUrl: $refineUrl")
                )
            }
        }
    }
}
