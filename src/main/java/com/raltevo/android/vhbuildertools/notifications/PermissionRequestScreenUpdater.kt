/*
 * Captures the request and back callbacks plus the flag bits so EnableNotificationsContent can be
 * run again later with the same inputs.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.EnableNotificationsContent
import com.raltevo.android.vhbuildertools.j1.p

// Calls EnableNotificationsContent again with the captured arguments and changed flags.
class PermissionRequestScreenUpdater(
    private val onPermissionRequestClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, force: Int) {
        // Callbacks go through in constructor order; force is unused, and the stored flags get bit
        // 0 set before w.d0.
        EnableNotificationsContent(
            onPermissionRequestClick,
            onBackClick,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
