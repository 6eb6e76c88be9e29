/*
 * Stateless singleton handed to SortOptionsSection as the callback for a chosen sort option.
 */
package com.raltevo.android.vhbuildertools.plp

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

object SortOptionSelectLambda : (SearchProductsResponse.SortOption) -> Unit {
    override fun invoke(option: SearchProductsResponse.SortOption) {}
}
