/*
 * Shows the dialog when the wrapper yields content. It first hands a new ResultWrapper(false) to
 * dialogTrigger's l, then inflates DialogBinding from the fragment's context. The binding goes to
 * eventBus.show together with that context as the host activity, the fragment's stateHolder and an
 * OpenUrlAction.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding

class ShowDialogHandler(
    private val fragment: ChooseAmountFragment
) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: ResultWrapper<Boolean>) {
        val shouldShowDialog = result.getContentIfNotHandled()

        // Only nullness is checked, so false content shows the dialog too; with no context
        // attached, nothing happens and dialogTrigger is left alone.
        if (shouldShowDialog != null) {
            fragment.context?.let { context ->
                fragment.amountViewModel().dialogTrigger.l(ResultWrapper(false))

                val binding = DialogBinding.inflate(LayoutInflater.from(context))
                fragment.eventBus.show(
                    binding,
                    context as HostActivity,
                    fragment.stateHolder,
                    OpenUrlAction(fragment)
                )
            }
        }
    }
}
