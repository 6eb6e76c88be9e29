/*
 * Suspending callback body that ignores its scope and always reports success to the callback, with
 * a fixed JwtResponse built from constant token, status and message strings.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentapi.JwtResponse
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope

class JwtSuccessLambda(
    private val callback: ResponseCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(JwtResponse("jwt.xxxxx.yyyyy.zzzzz", "SUCCESS", "Success"))
    }
}
