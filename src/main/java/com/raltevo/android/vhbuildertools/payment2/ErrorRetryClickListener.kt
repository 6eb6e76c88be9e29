/*
 * Retry handler for an error view. It optionally resets the activity's retry handler, re-runs the
 * page refresh and then hides the error container.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.View
import com.raltevo.android.vhbuildertools.viewbinding.ErrorViewBinding
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

class ErrorRetryClickListener(
    private val resetRetryState: Boolean,
    private val activity: BaseActivityForFragment,
    private val refreshPageWithActRetry: () -> Unit,
    private val errorViewBinding: ErrorViewBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (resetRetryState) {
            activity.retryHandler().reset()
        }
        refreshPageWithActRetry()
        // Hiding happens after the refresh call returns, so an error that the call shows again
        // synchronously ends up hidden.
        errorViewBinding.errorContainer.visibility = View.GONE
    }
}
