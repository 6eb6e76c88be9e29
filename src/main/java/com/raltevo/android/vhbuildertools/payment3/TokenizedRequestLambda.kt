/*
 * Holds a token and an AddEditCardRequest so that invoke passes them to the payment card API's
 * activateCard, with version 2 JSON media types, and returns the result.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cards.AddEditCardRequest

class TokenizedRequestLambda(
    private val paymentCardService: PaymentCardService,
    private val token: String,
    private val request: AddEditCardRequest
) : () -> Any? {
    override fun invoke(): Any? {
        return paymentCardService.service.activateCard(
            token,
            request,
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
