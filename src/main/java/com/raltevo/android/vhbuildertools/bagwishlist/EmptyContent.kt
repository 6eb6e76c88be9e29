/*
 * Composes nothing, and its only effect is to call R() when keys and 0xb is 2 and D() returns
 * true.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object EmptyContent : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        if ((keys and 0xb) != 2 || !(composer as w).D()) {
            // Nothing to compose.
        } else {
            composer.R()
        }
    }
}
