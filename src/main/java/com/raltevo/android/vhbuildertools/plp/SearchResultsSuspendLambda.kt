package com.raltevo.android.vhbuildertools.plp

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/**
 * Shows the products mapped from a search response, or the empty state when there are none.
 */
suspend fun PlpViewModel.searchResults(response : SearchProductsResponse) {
    // Empty mapped products record the current query as the no-results query, stop loading, then
    // show an empty list.
    if (PlpViewModel.toProducts(this, response.products).isEmpty()) {
        searchTermFlow.l(searchTermState.value)
        loadingFlow.value = false
        appendProducts(emptyList())
    }
    else {
        val list = PlpViewModel.toProducts(this, response.products)
        appendProducts(response.let { list })
    }
}
