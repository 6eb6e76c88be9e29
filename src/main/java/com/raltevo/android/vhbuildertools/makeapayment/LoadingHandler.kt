package com.raltevo.android.vhbuildertools.makeapayment

import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * Follows the screen's blocking state ([PaymentActivityViewModel.isScreenBlocking]): while it is
 * true a request is pending, so the screen ignores back presses.
 */
class LoadingHandler(private val activity: NativeMakeAPaymentActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.pendingRequest = value as Boolean? ?: false
    }
}
