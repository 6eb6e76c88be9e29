/*
 * Holds a payment card service and a BIN so that the getBinValidation request is made only when
 * invoke runs, using version 2 JSON media types.
 */
package com.raltevo.android.vhbuildertools.payment3

class CardBinLookupLambda(
    private val paymentCardService: PaymentCardService,
    private val bin: Long
) : () -> Any? {
    override fun invoke(): Any? {
        return paymentCardService.service.getBinValidation(
            bin,
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
