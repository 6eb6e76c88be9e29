/*
 * Retrofit callback that reports both outcomes through ErrorReporter on the main dispatcher,
 * passing the timer held in a shared reference; only the response path also passes the optional
 * non-fatal event name.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref

class TimedTransactionCallback(
    private val serviceWrapper: ServiceWrapper,
    private val callback: ResponseCallback,
    private val timerRef: Ref.ObjectRef<String?>,
    private val nonFatalEvent: String?
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            // The reference is read when the call completes, not at construction, so a timer value
            // stored into it after enqueueing is still used.
            ErrorReporter.reportFailure(t, callback, timerRef.element)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        CoroutineScope(Dispatchers.Main).launch {

            ErrorReporter.reportResponse(
                serviceWrapper, response, callback, timerRef.element, nonFatalEvent
            )
        }
    }
}
