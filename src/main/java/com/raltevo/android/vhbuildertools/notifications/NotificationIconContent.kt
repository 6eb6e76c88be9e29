/*
 * Content lambda that either calls R() on the composer or passes oa.w.F() to v6.b, depending on
 * the incoming changed bits.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object NotificationIconContent : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // With changed 6, 6 and 0xb is 2, so D() decides; with 3 the mask gives 3 and v6.b runs;
        // && stops the cast to w when the mask test fails.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            v6.b(
                com.raltevo.android.vhbuildertools.oa.w.F(), null, null, 0L, composer, 48, 12
            )
        }
    }
}
