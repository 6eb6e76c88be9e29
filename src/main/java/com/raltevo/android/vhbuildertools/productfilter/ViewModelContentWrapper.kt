/*
 * Calls SearchFilterUi.FilterRoute with a possibly null PlpViewModel held from construction.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.plp.PlpViewModel
import com.raltevo.android.vhbuildertools.recompose.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.Composer
import kotlin.jvm.internal.Lambda

class ViewModelContentWrapper(
    private val viewModel: PlpViewModel?,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The changed flags come from the stored value with its lowest bit set, not from the flags
        // argument. A null viewModel is passed on as is.
        SearchFilterUi.FilterRoute(this.viewModel, composer, ChangedFlags.updateChangedFlags(this.changedFlags or 1))
    }
}
