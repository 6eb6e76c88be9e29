/*
 * Runs one search for a ready-made SearchQuery and feeds the outcome back into the same view
 * model: a Success goes to onSearchResponse, while an ErrorResult only calls l(false) on
 * loadingFlow.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import com.raltevo.android.vhbuildertools.searchquery.SearchQuery
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * Internal suspend function that loads product search results for the given query.
 */
internal suspend fun CoroutineScope.productQueryLoader(
    viewModel: PlpViewModel,
    query: SearchQuery
) {
    // The cast throws ClassCastException when productRepo is any other type.
    val result: Result2<SearchProductsResponse> =
        (viewModel.productRepo as ProductSearchRepository).routeSearchRequest(query = query)
    when (result) {
        is Success -> viewModel.onSearchResponse(result.value)
        is ErrorResult -> viewModel.loadingFlow.l(false)
    }
}
