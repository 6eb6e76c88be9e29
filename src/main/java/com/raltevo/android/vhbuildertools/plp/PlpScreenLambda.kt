/*
 * Keeps the view model, changed and default so ModalSheetHost can be replayed; default passes
 * through as stored, and invoke's own flags are unused.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.ModalSheetHost
import com.raltevo.android.vhbuildertools.composables.updateChangedFlags
import com.raltevo.android.vhbuildertools.j1.p

// Re-invokes ModalSheetHost with forced change flags when its recompose scope restarts.
class PlpScreenLambda(
    private val viewModel: PlpViewModel,
    private val changed: Int,
    private val default: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        // Changed 2 becomes 3 before updateChangedFlags; odd values stay the same.
        ModalSheetHost(viewModel, composer, updateChangedFlags(changed or 0x01), default)
    }
}
