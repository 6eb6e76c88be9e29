/*
 * Closes the activity with result -1, Android's RESULT_OK, and does nothing when the activity is
 * null.
 */
package com.raltevo.android.vhbuildertools.onboarding

import android.app.Activity

class FinishActivityLambda(
    private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        activity?.setResult(-1)
        activity?.finish()
    }
}
