/*
 * No-argument callback that finishes the captured Activity each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import android.app.Activity

internal class FinishActivityLambda(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
