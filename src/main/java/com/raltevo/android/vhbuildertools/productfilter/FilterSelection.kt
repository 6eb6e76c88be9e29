package com.raltevo.android.vhbuildertools.productfilter

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

/** Whether the filter is applied to the current search (the response's `selected` flag). */
val SearchProductsResponse.Filter.selected: Boolean
    get() = isSelected

/** Whether the sort option is the search's current order (the response's `selected` flag). */
val SearchProductsResponse.SortOption.selected: Boolean
    get() = isSelected
