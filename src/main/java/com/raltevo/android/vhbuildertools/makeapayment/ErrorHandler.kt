package com.raltevo.android.vhbuildertools.makeapayment

import android.widget.Toast
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/** Shows each error message the screen's model reports ([PaymentActivityViewModel.errorData]) as a toast. */
class ErrorHandler(private val activity: NativeMakeAPaymentActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val message = value as String? ?: return
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
