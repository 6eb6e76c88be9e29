/*
 * A filter callback that ignores its argument and returns at once. SingleSelectFilterPreview
 * passes its shared instance as the filter action.
 */
package com.raltevo.android.vhbuildertools.productfilter

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class NoOpFilterAction : Lambda<Unit>(1), Function1<SearchProductsResponse.Filter, Unit> {
    override fun invoke(filter: SearchProductsResponse.Filter) {}

    companion object {
        /**
         * The callback holds no state, so one shared instance serves every use.
         */
        @JvmField
        val instance: NoOpFilterAction = NoOpFilterAction()
    }
}
