/*
 * Content lambda that calls NotificationPermissionGate unless the changed bits and the composer's
 * D() lead to R().
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationPermissionGate
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object PermissionScreenPreview : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // The incoming changed value is not forwarded; the gate always receives 0 as its
            // flags.
            NotificationPermissionGate(composer, 0)
        }
    }
}
