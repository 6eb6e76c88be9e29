/*
 * Coroutine body that starts a credit card request: it opens an mPulse timer named credit_call,
 * builds the Retrofit call from the supplier and enqueues it, so CreditCardCallback later gets the
 * outcome and the timer id.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Call

internal class CreditCardCallLambda(private val serviceCall: () -> Call<ResponseBody>, private val service: ServiceWrapper, private val callback: ResponseCallback, @Suppress("UNUSED_PARAMETER") continuation: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timerId = MPulseApi.startTimer("credit_call")
        serviceCall.invoke().enqueue(CreditCardCallback(service, callback, timerId))
    }
}
