/*
 * On click, runs the retry action if one was given. Otherwise it asks the screen to retry the
 * failed request with its view model, its base activity and the original failure.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState

class RetryDialogListener(
    retryAction: ViewModelRefresh?,
    @JvmField val screen: BaseFragment,
    @JvmField val viewModel: PaymentAmountState,
    @JvmField val failure: ApiFailObject
) : DialogInterface.OnClickListener {
    /**
     * A ViewModelRefresh is stored as a plain () -> Unit, which works because it implements
     * Function0<Unit>.
     */
    @JvmField
    val retryAction: (() -> Unit)? = retryAction

    override fun onClick(p0: DialogInterface?, p1: Int) {
        val retryAction = this.retryAction
        if (retryAction != null) {
            retryAction.invoke()
        } else {
            screen.retryRequest(viewModel, screen.baseActivity, failure)
        }
    }
}
