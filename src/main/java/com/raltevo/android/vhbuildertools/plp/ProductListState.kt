/*
 * Holds the loaded product list data as one ProductListUiState variant.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.filters.SortOptionItem
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Only plpList and appliedFilter have defaults; filterGroups, sortOptions and hasMoreResults must
 * be passed.
 */
class ProductListState(
    val plpList: List<Product> = emptyList(),
    val appliedFilter: SortOptionItem? = null,
    val filterGroups : List<SearchProductsResponse.FilterGroup>,
    val sortOptions : List<SearchProductsResponse.SortOption>,
    val hasMoreResults:Boolean
) : ProductListUiState()
