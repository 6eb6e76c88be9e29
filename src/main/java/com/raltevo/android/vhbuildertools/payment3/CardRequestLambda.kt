/*
 * Wraps a card payment call as a no-argument function; invoking it passes the card and request to
 * the outer service's submitCardRequest with fixed JSON media-type strings.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentapi.CardPaymentRequest

class CardRequestLambda(
    private val outer: PaymentTransactionService,
    private val card: String,
    private val request: CardPaymentRequest
) : Function0<Any> {
    override fun invoke(): Any {
        return outer.service.submitCardRequest(card, request, true, "application/json;version=2", "application/json")
    }
}
