/*
 * Adapts a ResponseCallback to two lambdas, casting a successful response to BalanceResponse.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.credit.BalanceResponse

class CreditWrapperCallback(
    val onCreditWrapperSuccess: (BalanceResponse) -> Unit,
    val onFailure: (String, Int) -> Unit
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        response as BalanceResponse
        onCreditWrapperSuccess(response)
    }

    override fun onError(code: Int, message: String) {
        // The arguments are reordered: the lambda takes the message first and the code second.
        onFailure(message, code)
    }
}
