package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cardauth.BinValidationParams
import com.raltevo.android.vhbuildertools.payment3.CheckoutPayments
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The step after an accepted BIN check ([BinValidationCallback], which launches it on the IO dispatcher): the card
 * is authorised for [params]' amount ([CheckoutPayments.authoriseCard]); the page shows its loader meanwhile.
 * GUESSED: what the step does, from its name, its parameters (the card request's token, amount and scheme) and its
 * place after the BIN check.
 */
class ValidateBinCoroutine(
    private val params: BinValidationParams,
    private val viewModel: PaymentViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.l(true)
        CheckoutPayments.authoriseCard(viewModel, params)
    }
}
