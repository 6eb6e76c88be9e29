package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import com.raltevo.android.vhbuildertools.compose2.l0

/**
 * Hands the given balance to the callback unchanged and never reports an error.
 */
suspend fun l0.returnBalance(callback: ResponseCallback, result: BalanceResponse) {
    callback.onSuccess(result)
}
