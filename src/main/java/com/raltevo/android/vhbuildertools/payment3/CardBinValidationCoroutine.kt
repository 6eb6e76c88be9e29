package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.validation.BinValidationResponse
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Accepts every card: it always succeeds and never looks at any card data.
 */
suspend fun l0.validateCardBin(callback: ResponseCallback) {
    callback.onSuccess(BinValidationResponse("SUCCESS", "PAYMENT CARD BIN VALIDATION - Card Accepted"))
}

/** [validateCardBin] as the coroutine block the mock environment's BIN check launches. */
class CardBinValidationCoroutine(private val callback: ResponseCallback) : suspend (l0) -> Unit { override suspend fun invoke(p1: l0) = p1.validateCardBin(callback) }
