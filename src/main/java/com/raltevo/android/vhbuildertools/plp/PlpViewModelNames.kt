package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

// Second names the search loaders of this package read for members PlpViewModel holds under
// another name.

/** The repository the searches go to ([PlpViewModel.productRepo]). */
internal val PlpViewModel.searchRepository: BrandMarker
    get() = productRepo

/** Shows a search response ([PlpViewModel.onSearchResponse]). */
internal fun PlpViewModel.handleSearchResponse(response: SearchProductsResponse) =
    onSearchResponse(response)

/** Whether a search is running ([PlpViewModel.loadingFlow]). */
internal val PlpViewModel.isLoadingFlow: MutableStateFlow<Boolean>
    get() = loadingFlow

/** Whether a search is running ([PlpViewModel.loadingFlow]). */
internal val PlpViewModel.isLoading: MutableStateFlow<Boolean>
    get() = loadingFlow

/** Adds a page of product tiles ([PlpViewModel.appendProducts]). */
internal fun PlpViewModel.updateProducts(products: List<Product>?) = appendProducts(products)

/** The response's products as tiles ([PlpViewModel.toProducts]). */
internal fun PlpViewModel.mapProducts(products: List<SearchProductsResponse.Product>): List<Product> =
    PlpViewModel.toProducts(this, products)

/** The search term typed ([PlpViewModel.searchTermState]). */
internal val PlpViewModel.currentQuery: MutableState<String>
    get() = searchTermState

/**
 * The search term shown over the results ([PlpViewModel.searchTermFlow]); a search without
 * results publishes its term here itself, as a page of results does through appendProducts.
 */
internal val PlpViewModel.noResultsQuery: MutableStateFlow<String>
    get() = searchTermFlow

/** Sets the flow's value (the name the loaders call). */
internal fun <T> MutableStateFlow<T>.l(value: T) {
    this.value = value
}
