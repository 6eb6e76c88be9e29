/*
 * Same call shape as BackButtonLambda, but with the account-click action and
 * PlpCallbacks.accountIcon; the scope and flags parameters are unused.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.foundation.f4

class TopAppBarLambda(
    private val onAccountClick: () -> Unit
) : Function3<f4, p?, Int, Unit> {
    override fun invoke(scope: f4, composer: p?, flags: Int) {
        s6.a(onAccountClick, null, false, null, PlpCallbacks.accountIcon, composer, 24576, 14)
    }
}
