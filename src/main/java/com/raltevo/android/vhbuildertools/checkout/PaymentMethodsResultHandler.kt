/*
 * Runs after payment methods are loaded: it collapses the payment methods section and picks the
 * card to show from the session cache, not from the list it receives. It then reports INIT_CARD
 * success to a multi-result init or ends card editing.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment3.SessionCacheFactory

class PaymentMethodsResultHandler(private val viewModel: PaymentViewModel, private val isMultipleApiInit: Boolean) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        viewModel.paymentState.paymentMethodsExpanded.k(false)
        // With cached entries {a: not default, b: default} the pair is (true, b); with no default
        // it is (true, first cached value); with an empty cache it is (true, null). Each value
        // checked must be a PaymentOption or the cast throws.
        viewModel.payment.payment.l(if (SessionCacheFactory.getInstance().entries.isNotEmpty()) {
            val entry = SessionCacheFactory.getInstance().entries.entries.firstOrNull { (_, value) ->
                val paymentOption = value as PaymentOption
                paymentOption.isDefault == true}
            ResultWrapper(if (entry != null) Pair(true, entry.value) else Pair(true, SessionCacheFactory.getInstance().entries.values.first()))
        } else {
            ResultWrapper(Pair(true, null))
        })
        if (isMultipleApiInit) {
            viewModel.putResult(CheckoutAction.INIT_CARD.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
        }else{
            viewModel.editingCard.l(ResultWrapper(false))
        }
    }
}
