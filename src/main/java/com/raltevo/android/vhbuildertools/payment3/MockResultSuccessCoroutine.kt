/*
 * Passes a BalanceResponse the caller already built straight to onSuccess, without checking or
 * changing it.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.returnBalance(callback: ResponseCallback, result: BalanceResponse) {
    callback.onSuccess(result)
}
