/*
 * A filter callback whose invoke does nothing with the filter passed in and returns immediately.
 */
package com.raltevo.android.vhbuildertools.productfilter

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class NoOpFilterHandler : Lambda<Unit>(1), Function1<SearchProductsResponse.Filter, Unit> {
    override fun invoke(filter: SearchProductsResponse.Filter) {}

    companion object {
        /**
         * The callback holds no state, so one shared instance serves every use.
         */
        @JvmField
        val instance: NoOpFilterHandler = NoOpFilterHandler()
    }
}
