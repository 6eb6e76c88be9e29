/*
 * Calls finish on the held activity; when that activity is null, invoking this does nothing.
 */
package com.raltevo.android.vhbuildertools.notifications

import android.app.Activity

class FinishActivityAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        if (this.activity != null) {
            this.activity.finish()
        }
    }
}
