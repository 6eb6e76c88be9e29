/*
 * Coroutine body that starts the pay call: it opens an mPulse timer named pay_call, builds the
 * Retrofit call and enqueues it, so PayCallback handles the outcome.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Call

internal class PayCallLambda(private val serviceCall: () -> Call<ResponseBody>, private val service: ServiceWrapper, private val callback: ResponseCallback) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts an untyped supplier such as PrintInStoreLambda and wraps it in a cast that runs only
     * when invoke builds the call, checking only that the result is a Call.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER") constructor(serviceCall: () -> Any?, service: ServiceWrapper, callback: ResponseCallback, completion: kotlin.coroutines.Continuation<*>?) : this({ serviceCall() as Call<ResponseBody> }, service, callback)
    override suspend fun invoke(scope: CoroutineScope) {
        val timerId = MPulseApi.startTimer("pay_call")
        serviceCall.invoke().enqueue(PayCallback(service, callback, timerId))
    }
}
