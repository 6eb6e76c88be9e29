/*
 * Reacts to a boolean result: a grant, or a slow denial, does nothing, while a fast denial opens
 * the app settings when an activity is held.
 */
package com.raltevo.android.vhbuildertools.notifications

import android.app.Activity
import com.raltevo.android.vhbuildertools.j1.o4
import com.raltevo.android.vhbuildertools.j1.z1
import com.raltevo.android.vhbuildertools.settings.openAppSettings

class PermissionResultHandler(
    private val activity: Activity?,
    private val permissionRequestedAt: z1
) : (Boolean) -> Unit {
    /**
     * Example: e() returns 1000 and a denial at 1200 gives 200, below 250, so settings open; at
     * 1300 the gap is 300 and nothing happens.
     */
    override fun invoke(granted: Boolean) {
        // A denial within 250 ms of the request opens the app settings instead.
        if (!granted && System.currentTimeMillis() - (this.permissionRequestedAt as o4).e() < 250L) {
            // A null activity makes even a fast denial do nothing.
            if (this.activity != null) {
                this.activity.openAppSettings()
            }
        }
    }
}
