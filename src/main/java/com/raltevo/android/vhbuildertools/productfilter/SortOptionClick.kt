/*
 * Binds one sort option to a click callback, giving a no-argument action that calls onClick with
 * that same option each time it runs.
 */
package com.raltevo.android.vhbuildertools.productfilter

import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class SortOptionClick(
    private val onClick: (SearchProductsResponse.SortOption) -> Unit,
    private val item: SearchProductsResponse.SortOption,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
