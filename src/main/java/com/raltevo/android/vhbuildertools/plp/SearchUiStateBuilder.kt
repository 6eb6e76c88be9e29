package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.promo.PromoBannerUi
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Builds the appropriate UI state for the product listing based on the current data.
 *
 * This function determines which state to show based on the following priority:
 * 1. A non-empty search term is present.
 * 2. Products have been loaded.
 * 3. Default to a loading state.
 *
 * @param viewModel The ViewModel providing access to the search response.
 * @param loadedProducts The current list of loaded products, or null if not yet loaded.
 * @param appliedFilter The promo banner UI model, if any.
 * @param nextPage The next page information, if pagination is available.
 * @param currentSearchTerm The current search term.
 * @return A [ProductListUiState] representing the current state of the UI.
 */
internal fun searchUiStateBuilder(
    viewModel: PlpViewModel,
    loadedProducts: List<Product>?,
    appliedFilter: PromoBannerUi?,
    nextPage: Boolean,
    currentSearchTerm: String,
): ProductListUiState {
    // Priority 1: A non-empty search term is present.
    return if (currentSearchTerm != "") {
        // Any non-empty term wins even when products are loaded, so loadedProducts, the banner and
        // pagination are ignored.
        SearchTermState(
            searchTerm = currentSearchTerm
        )
    }
    // Priority 2: Products have been loaded.
    else if (loadedProducts != null) {
        // An empty list still counts as loaded and gives an empty listing, not the loading state;
        // filter and sort options are empty until a search response exists.
        ProductListState(
            plpList = loadedProducts,
            appliedFilter = appliedFilter,
            filterGroups = viewModel.searchResponse?.filterGroups ?: emptyList(),
            sortOptions = viewModel.searchResponse?.sortOptions ?: emptyList(),
            hasMoreResults = nextPage,
        )
    }
    // Fallback State: The screen is in an initial loading state.
    else {
        // Reached only when the term is empty and loadedProducts is null.
        PlpUiStateLoading
    }
}
