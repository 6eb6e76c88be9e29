/*
 * Holds the payment card service so that getCardList is requested, with version 2 JSON media
 * types, only when invoke runs.
 */
package com.raltevo.android.vhbuildertools.payment3

class PaymentCardServiceLambda(
    private val paymentCardService: PaymentCardService
) : () -> Any? {
    override fun invoke(): Any? {
        return paymentCardService.service.getCardList(
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
