package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.functions.Function1

/**
 * Listener that shows the fragment's error dialog for a failure event, except for
 * a REFRESH_CREDIT_WRAPPER failure while the credit refresh flag holds false.
 */
class RefreshCreditHandler(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Null failures are ignored; a non-ApiFailObject value makes the cast throw.
        val fail = wrapped.value as ApiFailObject?
        if (fail == null) {
            return
        }
        val event = fail.eventEnum
        // A REFRESH_CREDIT_WRAPPER failure is silenced only when creditRefresh.d() returns false;
        // null or true still shows the dialog.
        if (event == CheckoutAction.REFRESH_CREDIT_WRAPPER.ordinal) {
            if (fragment.viewModel.creditRefresh.d() == false) {
                return
            }
        }
        fragment.showErrorDialog(fail, null)
    }
}
