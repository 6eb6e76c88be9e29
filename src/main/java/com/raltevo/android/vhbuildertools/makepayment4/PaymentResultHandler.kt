/*
 * Event handler for a consumed Pair of success flag and payment option: it calls
 * cardsLoaded.k(true), then either selects that option or resets the options on
 * cardListController. Nothing runs while the fragment has no context, and the context is cast to n
 * for both calls.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.hq.n
import com.raltevo.android.vhbuildertools.cards.PaymentOption

class PaymentResultHandler(private val owner: PaymentMethodFragment) :
    (ResultWrapper<*>) -> Unit {
    override fun invoke(`object`: ResultWrapper<*>) {
        (`object`.consume() as Pair<Boolean, PaymentOption?>?)?.let { result ->
            with(owner) {
                context?.let { context ->
                    paymentViewModel().cardsLoaded.k(true)
                    val paymentOption = result.second
                    // Both parts must agree: (true, null) and (false, option) both take the reset
                    // path with false, false.
                    if (result.first && paymentOption != null) {
                        paymentViewModel().cardListController.selectPaymentOption(context as n, paymentOption)
                    } else {
                        paymentViewModel().cardListController.resetPaymentOptions(context as n, false, false)
                    }
                }
            }
        }
    }
}
