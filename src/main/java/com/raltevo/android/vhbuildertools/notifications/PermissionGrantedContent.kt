/*
 * Content lambda that runs NotificationPermissionContent with granted set to true and a no-op
 * object for each of its three callback parameters.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.composeui.NotificationPermissionContent
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object PermissionGrantedContent : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // The fixed value 3510 is passed as the flags; the incoming changed value only decides
            // whether R() is called instead.
            NotificationPermissionContent(
                true,
                EmptyOnSettings,
                EmptyOnRetry,
                EmptyOnAllow,
                composer,
                3510
            )
        }
    }
}
