/*
 * Receives a refreshed PaymentOption for token and stores it in the session cache. It then resets
 * the activity's loading and snackbar state and resumes payment through processPayment with the
 * held amount and part-payment flag.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment3.SessionCacheFactory
import java.math.BigDecimal

internal class PaymentOptionResponseHandler(
    private val token: String,
    private val viewModel: PaymentViewModel,
    private val cardAmount: BigDecimal,
    private val isPartPayment: Boolean,
) : Function1<PaymentOption, Unit> {

    override fun invoke(response: PaymentOption) {
        val cache = SessionCacheFactory.instance
        val entries = cache.entries
        // Only replace an entry that is already cached for this token
        if (entries.containsKey(token)) {
            entries[token] = response
        }
        // These steps run even when the token was not cached, so payment proceeds without the new
        // option being stored.
        viewModel.activityViewModel.loading.l(false)
        viewModel.activityViewModel.snackbarEvent.l(ResultWrapper(false))
        viewModel.processPayment(cardAmount, isPartPayment)
    }
}
