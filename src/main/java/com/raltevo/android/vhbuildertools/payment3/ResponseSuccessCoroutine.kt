package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.transaction.TransactionLookupResponse
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Passes the lookup response straight to the callback; there is no error path here.
 */
suspend fun l0.respondSuccess(callback: ResponseCallback, response: TransactionLookupResponse) {
    callback.onSuccess(response)
}
