/*
 * Passes a TransactionLookupResponse the caller already built straight to onSuccess, without
 * making any request.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.transaction.TransactionLookupResponse
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.respondSuccess(callback: ResponseCallback, response: TransactionLookupResponse) {
    callback.onSuccess(response)
}
