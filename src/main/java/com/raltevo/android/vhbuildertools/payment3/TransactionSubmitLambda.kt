/*
 * Holds BinValidationParams so that invoke passes them to submitTransaction, with version 2 JSON
 * media types, and returns the API result.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.transaction.BinValidationParams

class TransactionSubmitLambda(
    private val paymentTransactionService: PaymentTransactionService,
    private val request: BinValidationParams
) : () -> Any? {
    override fun invoke(): Any? {
        return paymentTransactionService.service.submitTransaction(
            request,
            true,
            "application/json;version=2",
            "application/json"
        )
    }
}
