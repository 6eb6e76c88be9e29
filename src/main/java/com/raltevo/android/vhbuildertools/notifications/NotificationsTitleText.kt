/*
 * Content lambda that passes the literal string "Notifications" to qe.b, unless the changed bits
 * and the composer's D() lead to a call to R().
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object NotificationsTitleText : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // For example, changed 2 or 6 masks to 2 and defers to D(), while changed 0 or 3 always
        // reaches qe.b.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            qe.b("Notifications", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
