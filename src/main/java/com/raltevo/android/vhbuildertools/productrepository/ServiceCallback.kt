/*
 * Adapts Retrofit's asynchronous callback to the error reporter. Each response or failure is
 * forwarded from a coroutine launched on the main dispatcher, so the reporter and the result
 * callback run on the main thread. Responses carry the non-fatal event name, while failures carry
 * the timing tag instead.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceCallback(
    private val service: ErrorReporter,
    private val callback: ResponseCallback,
    private val nonFatalEvent: String,
    private val timingTag: String?
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            service.reportResponse(response, callback, nonFatalEvent = nonFatalEvent)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            service.reportFailure(t, callback, timingTag)
        }
    }
}
