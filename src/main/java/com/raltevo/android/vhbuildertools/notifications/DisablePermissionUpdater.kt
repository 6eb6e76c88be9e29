/*
 * Holds one click callback and the flag bits from its creation so that NotificationsEnabledContent
 * can be run again later with the same inputs.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationsEnabledContent
import com.raltevo.android.vhbuildertools.j1.p

// Calls NotificationsEnabledContent again with the captured arguments and changed flags.
class DisablePermissionUpdater(
    private val onDisablePermissionClick: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, force: Int) {
        // The force argument is never read; the stored flags get bit 0 set before passing through
        // w.d0.
        NotificationsEnabledContent(
            onDisablePermissionClick,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
