/*
 * Shared do-nothing filter-click callback, handed to the several-items group preview so chip taps
 * have no effect.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter

class IgnoreSeveralItemsFilterClick private constructor() : Function1<Filter, Unit> {
    override fun invoke(it: Filter) {}
    companion object {
        val instance: IgnoreSeveralItemsFilterClick = IgnoreSeveralItemsFilterClick()
    }
}
