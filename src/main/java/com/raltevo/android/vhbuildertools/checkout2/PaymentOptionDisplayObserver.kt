/*
 * Applies a wrapped pair of a show flag and an optional preselected payment option to the payment
 * option view model. Only a true flag together with an option selects that option. Otherwise the
 * options are shown with the inverted flag as the third argument. Both calls cast the fragment's
 * context to `HostActivity`.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class PaymentOptionDisplayObserver(private val fragment: CheckoutPaymentFragment) :
    (ResultWrapper<Pair<Boolean, PaymentOption?>?>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<Pair<Boolean, PaymentOption?>?>) {
        // Nothing happens when the wrapper yields no content or the fragment has no context.
        val (show, preSelectedPaymentOption) = wrapper.getContent() ?: return
        val context = fragment.context ?: return

        if (show && preSelectedPaymentOption != null) {
            fragment.viewModel.paymentOptionViewModel.selectPaymentOption(
                context as HostActivity,
                preSelectedPaymentOption
            )
        } else {
            fragment.viewModel.paymentOptionViewModel.showOptions(
                context as HostActivity,
                false,
                !show
            )
        }
    }
}
