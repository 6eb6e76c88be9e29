/*
 * Calls TopBarTitle with the stored title, both callbacks and a changed value of 0; unlike
 * PlpScreenWrapperLambda, no flags are forced or updated.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.TopBarTitle
import com.raltevo.android.vhbuildertools.j1.p

class PlpTopBarLambda(
    private val plpTitle: String,
    private val onBackClick: () -> Unit,
    private val onAccountClick: () -> Unit
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        TopBarTitle(plpTitle, onBackClick, onAccountClick, composer, 0)
    }
}
