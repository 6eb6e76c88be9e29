/*
 * Ends the onboarding activity with RESULT_OK; a null activity makes both calls do nothing.
 */
package com.raltevo.android.vhbuildertools.onboarding

import android.app.Activity

class FinishWithResultAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
