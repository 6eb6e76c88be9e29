package com.raltevo.android.vhbuildertools.errorview

import android.view.View
import com.raltevo.android.vhbuildertools.viewbinding.ErrorViewBinding
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * The retry button of the main screen's error view (the shared click listener's [kind] 0): when
 * [hideOnRetry] the error view goes away while the page loads again; then [onRetry] runs.
 */
class ErrorViewClickListener(
    private val hideOnRetry: Boolean,
    private val activity: MainActivity,
    private val onRetry: () -> Unit,
    private val errorBinding: ErrorViewBinding,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.isFinishing) return
        if (hideOnRetry) {
            errorBinding.errorContainer.visibility = View.GONE
        }
        onRetry()
    }
}
