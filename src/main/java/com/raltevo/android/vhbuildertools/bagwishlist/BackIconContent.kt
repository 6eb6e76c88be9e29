/*
 * Passes lf.f.E() and the back_button_description string, looked up through the composer, to v6.b.
 * When keys and 0xb is 2 and D() is true, it calls R() and returns early instead.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens2.StringIds

object BackIconContent : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        // Because of &&, composer is cast to w only after the mask test passes, and a composer
        // that is not a w then throws.
        if ((keys and 0xb) == 2 && (composer as w).D()) {
            composer.R()
            return
        }
        v6.b(
            com.raltevo.android.vhbuildertools.lf.f.E(),
            com.raltevo.android.vhbuildertools.k40.b.O(composer, StringIds.back_button_description),
            null,
            0L,
            composer,
            0,
            12
        )
    }
}
