/*
 * Waits one second, then wraps the fixed string in a response body with no media type and reports
 * it as a success.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.ResponseBody

internal class DelayedSuccessLambda(private val callback: ResponseCallback, private val contentString: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends instead of blocking, so the dispatcher's thread stays free.
        delay(1000L)
        callback.onSuccess(ResponseBody.create(null, contentString))
    }
}
