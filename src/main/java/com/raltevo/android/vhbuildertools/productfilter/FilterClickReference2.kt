/*
 * Adapts a stored receiver into a one-argument callback that passes each tapped filter to that
 * PlpViewModel's onFilterClick.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

// Function reference to PlpViewModel::onFilterClick.
public class FilterClickReference2(
    private val receiver: Any?,
) : Function1<SearchProductsResponse.Filter, Unit> {
    /**
     * The cast runs on every call, so a null receiver or one of another type throws here.
     */
    override fun invoke(filter: SearchProductsResponse.Filter) {
        (receiver as PlpViewModel).onFilterClick(filter)
    }
}
