/*
 * Mocks BIN validation: validateCardBin always passes a card-accepted BinValidationResponse to
 * onSuccess and never reports an error. It takes no card data, so the result does not depend on
 * any card.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.validation.BinValidationResponse
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.validateCardBin(callback: ResponseCallback) {
    callback.onSuccess(BinValidationResponse("SUCCESS", "PAYMENT CARD BIN VALIDATION - Card Accepted"))
}

/** [validateCardBin] as the coroutine block the mock environment's BIN check launches. */
class CardBinValidationCoroutine(private val callback: ResponseCallback) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) = p1.validateCardBin(callback) }
