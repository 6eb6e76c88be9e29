/*
 * Stores only flag bits, because NotificationPermissionGate here takes no other inputs; invoke
 * ignores force and sets bit 0 before w.d0.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationPermissionGate
import com.raltevo.android.vhbuildertools.j1.p

// Calls NotificationPermissionGate again with the captured changed flags.
class PermissionPreviewUpdater(private val changed: Int) : (p, Int) -> Unit {
    override fun invoke(composer: p, force: Int) {
        NotificationPermissionGate(composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
