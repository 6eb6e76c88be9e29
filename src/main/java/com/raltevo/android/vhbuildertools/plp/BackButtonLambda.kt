/*
 * Calls s6.a with the stored back-click action and PlpCallbacks.backIcon as content, and never
 * reads the incoming flags.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p

class BackButtonLambda(
    private val onBackClick: () -> Unit
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        s6.a(onBackClick, null, false, null, PlpCallbacks.backIcon, composer, 24576, 14)
    }
}
