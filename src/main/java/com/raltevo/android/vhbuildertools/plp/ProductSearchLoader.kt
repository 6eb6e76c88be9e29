/*
 * Chooses between a URL-based and a text-based product search and passes the result to the view
 * model the way productQueryLoader does. When both inputs are given, searchUrl wins. When neither
 * is non-empty, no request is made and appendProducts receives an empty list.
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
 * Internal suspend function that loads product search results.
 * It routes the search request to the appropriate repository method based on the provided search URL or text.
 */
internal suspend fun CoroutineScope.productSearchLoader(
    viewModel: PlpViewModel,
    searchUrl: String?,
    searchTerm: String?,
) {
    val result: Result2<SearchProductsResponse>? = when{
        // For example, searchUrl "" with searchTerm "dress" skips this branch, because
        // isNullOrEmpty treats an empty string like null.
        !searchUrl.isNullOrEmpty() -> {
            val searchRepository =
                viewModel.productRepo as ProductSearchRepository
            searchRepository.routeSearchRequest(
                query = SearchQuery(searchUrl),
            )
        }
        !searchTerm.isNullOrEmpty() ->{
            // Only the text path stores the term in searchTermFlow, and it does so before the
            // request runs; the URL path leaves it unchanged.
            viewModel.searchTermFlow.value = searchTerm
            (viewModel.productRepo as ProductSearchRepository).searchProductsByText(searchTerm)
        }
        else -> null
    }
    when (result) {
        is Success -> viewModel.onSearchResponse(result.value)
        is ErrorResult -> viewModel.loadingFlow.l(false)
        else -> viewModel.appendProducts(emptyList())
    }
}
