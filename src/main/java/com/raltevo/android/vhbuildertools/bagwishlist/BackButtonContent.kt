/*
 * Composes a back button by passing onBackClick and ComposableSingletons.backButtonIcon to s6.a,
 * or calls R() when keys and D() allow it.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class BackButtonContent(
    private val onBackClick: () -> Unit
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        // The cast runs only when keys and 0xb is 2: keys 3 composes directly, while keys 6 checks
        // D().
        if ((keys and 0xb) != 2 || !(composer as w).D()) {
            s6.a(onBackClick, null, false, null, ComposableSingletons.backButtonIcon, composer, 24576, 14)
        } else {
            composer.R()
        }
    }
}
