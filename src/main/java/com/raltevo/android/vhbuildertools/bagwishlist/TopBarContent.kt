/*
 * Composes two buttons through s6.a, account first and then share, each with its callback and its
 * icon from ComposableSingletons. The scope is not used.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.foundation.f4

class TopBarContent(
    private val onAccountClick: () -> Unit,
    private val onShareClick: () -> Unit
) : Function3<f4, p, Int, Unit> {
    override fun invoke(
        scope: f4,
        composer: p,
        keys: Int
    ) {
        // Masking with 0x51 keeps bits 0, 4 and 6: keys 16 reaches D(), while keys 17 gives 17 and
        // composes.
        if ((keys and 0x51) != 16 || !(composer as w).D()) {
            s6.a(onAccountClick, null, false, null, ComposableSingletons.accountButtonIcon, composer, 24576, 14)
            s6.a(onShareClick, null, false, null, ComposableSingletons.shareButtonIcon, composer, 24576, 14)
        } else {
            composer.R()
        }
    }
}
