/*
 * Calls the openAppSettings extension on the held activity, and does nothing if that activity is
 * null.
 */
package com.raltevo.android.vhbuildertools.notifications

import android.app.Activity
import com.raltevo.android.vhbuildertools.settings.openAppSettings

class OpenAppSettingsAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        if (this.activity != null) {
            this.activity.openAppSettings()
        }
    }
}
