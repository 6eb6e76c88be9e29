/*
 * Sends a snackbar error either onto the open dialog's window or to the main view model.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent as snackbar

internal class ErrorMessageHandler(private val fragment: LoyaltyFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // A null wrapped value does nothing. Otherwise loading is reported as false first.
        val snackbar = (p1 as ResultWrapper<*>).value as SnackbarMessage?
        if (snackbar != null) {
            fragment.viewModel.loading.k(ResultWrapper(false))
            // The dialog's decor view is used only when the dialog is showing and the fragment is
            // still attached, because requireContext throws when detached. In every other case the
            // message goes to the main view model's snackbar.
            val isShowing = fragment.helper.dialog?.isShowing == true
            if (isShowing && fragment.context != null) {
                val message = snackbar.textResource.resolve(fragment.requireContext())
                fragment.helper.dialog?.window?.decorView?.let { view ->
                    SnackbarHelper(
                        view,
                        message!!,
                        -1
                    ).dismissSnackbar()
                }
            } else {
                fragment.mainViewModel.snackbar.k(ResultWrapper(snackbar))
            }
        }
    }

}
