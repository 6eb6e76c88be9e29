/*
 * Content lambda that hands NotificationsScreenLambdas.content to ComposeHelpers.ContentWrapper,
 * unless the mask test and D() select R().
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.ui.ComposeHelpers

object PermissionTopBarContent : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // The fixed flag 6 is passed here rather than the incoming changed value.
            ComposeHelpers.ContentWrapper(NotificationsScreenLambdas.content, composer, 6)
        }
    }
}
