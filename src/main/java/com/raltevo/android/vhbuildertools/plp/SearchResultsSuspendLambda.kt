package com.raltevo.android.vhbuildertools.plp

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * Shows the products mapped from a search response, or the empty state when there are none.
 */
suspend fun PlpViewModel.searchResults(response : SearchProductsResponse) {
    // Empty mapped products record the current query as the no-results query, stop loading, then
    // show an empty list.
    if (mapProducts(response.products).isEmpty()) {
        noResultsQuery.l(currentQuery.value)
        isLoading.value = false
        updateProducts(emptyList())
    }
    else {
        val list = mapProducts(response.products)
        updateProducts(response.let { list })
    }
}
