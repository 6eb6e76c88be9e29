/*
 * Holds a sort option, its click callback and a flag word. On invoke it renders
 * SearchFilterComposables.SortOptionRow with them.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class SortOptionItem(
    private val option: SearchProductsResponse.SortOption,
    private val onClick: (SearchProductsResponse.SortOption) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The Int argument is unused. The stored changed value, with bit 0 set, goes through
     * UiUtils.interleaveBits before it is passed.
     */
    override fun invoke(composer: Composer?, int: Int) {
        SearchFilterComposables.SortOptionRow(
            option = option,
            onClick = onClick,
            composer = composer,
            changed = UiUtils.interleaveBits(changed or 1)
        )
    }
}
