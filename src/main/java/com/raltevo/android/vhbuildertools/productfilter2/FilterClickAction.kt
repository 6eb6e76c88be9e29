package com.raltevo.android.vhbuildertools.productfilter2

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse.Filter

/**
 * @param onFilterClick Callback invoked with [filter].
 * @param filter The filter passed to [onFilterClick].
 */
class FilterClickAction(
    private val onFilterClick: Function1<Filter, kotlin.Unit>,
    private val filter: Filter
) : Function0<kotlin.Unit> {
    /**
     * This binds one filter to the shared callback, giving each chip a no-argument click handler.
     */
    override fun invoke() {
        onFilterClick.invoke(filter)
    }
}
