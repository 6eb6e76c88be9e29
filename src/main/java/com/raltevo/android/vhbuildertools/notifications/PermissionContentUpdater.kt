/*
 * Keeps the granted flag, three callbacks and the flag bits captured at creation, so
 * NotificationPermissionContent can be invoked again later with identical inputs.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationPermissionContent
import com.raltevo.android.vhbuildertools.j1.p

// Calls NotificationPermissionContent again with the captured arguments and changed flags.
class PermissionContentUpdater(
    private val permissionGranted: Boolean,
    private val onPermissionRequestClick: () -> Unit,
    private val onDisablePermissionClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, force: Int) {
        // Arguments go through in constructor order; the force parameter is ignored, and bit 0 of
        // changed is set before w.d0 receives it.
        NotificationPermissionContent(
            permissionGranted,
            onPermissionRequestClick,
            onDisablePermissionClick,
            onBackClick,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
