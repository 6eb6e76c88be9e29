/*
 * Adapts a ResponseCallback for a single payment card, casting the response to PaymentOption and
 * reordering error arguments to message then code.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class PaymentCardCallback(
    val onCardSuccess: (PaymentOption) -> Unit,
    val onFailure: (String, Int) -> Unit
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        response as PaymentOption
        onCardSuccess(response)
    }

    override fun onError(code: Int, message: String) {
        onFailure(message, code)
    }
}
