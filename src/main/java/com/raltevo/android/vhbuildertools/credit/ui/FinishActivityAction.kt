package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity

/**
 * Finishes the activity, if there is one.
 */
class FinishActivityAction(private val activity: Activity?) : () -> Unit {
    override operator fun invoke() {
        // A null activity makes this do nothing instead of throwing.
        activity?.finish()
    }
}
