/*
 * Defers submitting a payment method: invoking it calls the outer service's submitPaymentMethod
 * and returns that result untyped.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentmodel.PaymentMethod

class PaymentRequestLambda(
    private val outer: PaymentTransactionService,
    private val request: PaymentMethod
) : Function0<Any> {
    override fun invoke(): Any {
        return outer.service.submitPaymentMethod(request)
    }
}
