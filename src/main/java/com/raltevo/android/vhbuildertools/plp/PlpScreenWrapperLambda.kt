/*
 * Captures the title and the back and account callbacks so TopBarTitle can be called again with
 * identical arguments; invoke's flags are not read.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.TopBarTitle
import com.raltevo.android.vhbuildertools.composables.updateChangedFlags
import com.raltevo.android.vhbuildertools.j1.p

// Re-invokes TopBarTitle with forced change flags when its recompose scope restarts.
class PlpScreenWrapperLambda(
    private val plpTitle: String,
    private val onBackClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val changed: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        // Only the changed value is altered here: 8 becomes 9 before updateChangedFlags.
        TopBarTitle(plpTitle, onBackClick, onAccountClick, composer, updateChangedFlags(changed or 0x01))
    }
}
