/*
 * Reacts to a failure event on the payment method screen by building and showing an alert dialog.
 * The dialog has a fixed title, the failure's message, a cancel button and a cancel listener, and
 * it gets a retry button only for network errors. A credit refresh failure is held back while the
 * view model's refreshCreditLoaded is exactly false.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.makepayment2.DialogCancelHandler
import com.raltevo.android.vhbuildertools.makepayment2.DialogClickHandler
import com.raltevo.android.vhbuildertools.o.h

class ErrorDialogObserver(
    private val paymentMethodFragment: PaymentMethodFragment
) : Function1<ResultWrapper<ApiFailObject?>, Unit> {

    override fun invoke(event: ResultWrapper<ApiFailObject?>) {
        // An event with no value returns here with no dialog and no other effect.
        val data = event.value ?: return
        val fragment = paymentMethodFragment
        // True unless the event is a REFRESH_CREDIT_WRAPPER failure while refreshCreditLoaded is
        // false; a null refreshCreditLoaded also passes, since null != false.
        val notRefreshing = data.eventEnum != CheckoutAction.REFRESH_CREDIT_WRAPPER.ordinal ||
                fragment.viewModel.refreshCreditLoaded.value != false

        if (notRefreshing) {
            // A detached fragment has no context, so nothing is shown.
            val context = fragment.context ?: return
            val builder = h(context, StyleResources.NBAlertDialog)
            // title
            builder.a(StringResources.something_went_wrong)
            // message
            builder.a.f = data.errorMessage
            val dialog = builder.setNegativeButton(StringResources.error_cancel_action, DialogClickHandler(1, fragment, data))
            // cancel listener
            dialog.a.n = DialogCancelHandler(2, fragment, data)

            // Only an errorCode equal to NETWORK_ERROR's code adds retry; any other code leaves
            // cancel as the single button.
            if (data.errorCode == BagError.NETWORK_ERROR.code) {
                dialog.setPositiveButton(StringResources.error_retry_action, FailDialogClickListener(null, fragment, data, 0))
            }
            // show
            dialog.b()
        }
    }
}
