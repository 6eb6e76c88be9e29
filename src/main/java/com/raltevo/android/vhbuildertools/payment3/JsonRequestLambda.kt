/*
 * Defers a generic API request: invoking it calls the outer service's submitRequest with the
 * request, true and two fixed JSON media-type strings, returning that result untyped.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest

class JsonRequestLambda(
    private val outer: PaymentTransactionService,
    private val request: ApiRequest
) : Function0<Any> {
    override fun invoke(): Any {
        return outer.service.submitRequest(
            request,
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
