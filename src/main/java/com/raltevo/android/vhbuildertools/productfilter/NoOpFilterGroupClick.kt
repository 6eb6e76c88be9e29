/*
 * A filter group click callback that ignores the group it receives. FilterGroupsPreview uses it
 * for group taps.
 */
package com.raltevo.android.vhbuildertools.productfilter

import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class NoOpFilterGroupClick : Lambda<Unit>(1), Function1<SearchProductsResponse.FilterGroup, Unit> {
    override fun invoke(FilterGroupList: SearchProductsResponse.FilterGroup) {}

    companion object {
        /**
         * The callback holds no state, so one shared instance serves every use.
         */
        @JvmField
        val instance: NoOpFilterGroupClick = NoOpFilterGroupClick()
    }
}
