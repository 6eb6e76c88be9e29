/*
 * Renders enableNotificationsContent with the stored permission-request and continue callbacks.
 * The incoming p2 is unused; the captured changed value is passed through w.d0 with its lowest bit
 * set.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.address2.enableNotificationsContent
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class OnboardingPermissionContentLambda(
    private val onPermissionRequestClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val changed: Int
) : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        enableNotificationsContent(
            onPermissionRequestClick,
            onContinueClick,
            p1,
            w.d0(changed or 1)
        )
    }
}
