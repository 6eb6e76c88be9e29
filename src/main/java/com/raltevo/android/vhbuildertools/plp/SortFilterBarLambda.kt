/*
 * Captures the view model, both tab callbacks and changed so ProductListingRoute can be replayed;
 * the flags given to invoke are ignored.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.ProductListingRoute
import com.raltevo.android.vhbuildertools.composables.updateChangedFlags
import com.raltevo.android.vhbuildertools.j1.p

// Re-invokes ProductListingRoute with forced change flags when its recompose scope restarts.
class SortFilterBarLambda(
    private val viewModel: PlpViewModel,
    private val onSortTabClick: () -> Unit,
    private val onFilterTabClick: () -> Unit,
    private val changed: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        // Changed or 0x01 sets only bit 0, so 0 gives 1 and 3 stays 3, then the result goes
        // through updateChangedFlags.
        ProductListingRoute(viewModel, onSortTabClick, onFilterTabClick, composer, updateChangedFlags(changed or 0x01))
    }
}
