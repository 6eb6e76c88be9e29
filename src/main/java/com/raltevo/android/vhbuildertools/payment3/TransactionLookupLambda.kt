/*
 * Holds a TransactionLookupRequest so that invoke passes it to lookupTransaction, with version 2
 * JSON media types, and returns the API result unchanged.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.transaction.TransactionLookupRequest

class TransactionLookupLambda(
    private val paymentTransactionService: PaymentTransactionService,
    private val request: TransactionLookupRequest
) : () -> Any? {
    override fun invoke(): Any? {
        return paymentTransactionService.service.lookupTransaction(
            request,
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
