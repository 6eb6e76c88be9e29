/*
 * Zero-argument callback that finishes the Activity it was built with.
 */
package com.raltevo.android.vhbuildertools.environment

import android.app.Activity

internal class FinishActivityAction(private val receiver: Activity) : () -> Unit {

    override fun invoke() {
        receiver.finish()
    }
}
