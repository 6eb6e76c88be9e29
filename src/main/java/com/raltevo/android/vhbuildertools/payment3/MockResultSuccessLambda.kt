package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that hands the mock credit details [result] to [callback] ([returnBalance]). */
class MockResultSuccessCoroutine(
    private val callback: ResponseCallback,
    private val result: BalanceResponse,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.returnBalance(callback, result)
}
