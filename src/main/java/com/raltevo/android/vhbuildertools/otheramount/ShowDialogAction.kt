/*
 * When a consumed result is a non-null Boolean and screen.r() returns a context, resets
 * dialogEvent to a wrapped false and inflates the dialog layout. It then passes the layout to
 * inputFormatter.show with the dialog helper and a URL-opening action.
 */
package com.raltevo.android.vhbuildertools.otheramount

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding

class ShowDialogAction(private val screen: OtherAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as ResultWrapper<*>).consume() as Boolean? != null) {
            screen.r()?.let { safeContext ->
                screen.viewModel().dialogEvent.l(ResultWrapper(false))
                val dialogBinding = DialogBinding.inflate(LayoutInflater.from(safeContext))

                // The context must be a HostActivity, or this cast throws ClassCastException.
                screen.inputFormatter.show(
                    dialogBinding,
                    safeContext as HostActivity,
                    screen.dialogHelper,
                    OpenUrlAction(screen)
                )
            }
        }
    }
}
