/*
 * Retrofit callback for the pay call that posts each outcome to the main dispatcher: failures go
 * to ErrorHandlingLambda and every HTTP response, error statuses included, goes to
 * PaymentCardResponseLambda.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayCallback(val service: ServiceWrapper, val callback: ResponseCallback, val timerId: String?) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Both paths carry the same timer id so the receiving lambda can stop or cancel it.
        CoroutineScope(Dispatchers.Main).launch(block = ErrorHandlingLambda(service, t, callback, timerId))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        CoroutineScope(Dispatchers.Main).launch(block = PaymentCardResponseLambda(service, response, callback, timerId))
    }
}
