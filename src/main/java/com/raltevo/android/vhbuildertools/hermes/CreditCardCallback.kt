/*
 * Retrofit callback for the credit card request that hands each outcome, with the timer id, to a
 * lambda launched on the main dispatcher.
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

class CreditCardCallback(val service: ServiceWrapper, val callback: ResponseCallback, val timerId: String?) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CoroutineScope(Dispatchers.Main).launch(block = CreditCardFailureLambda(service, t, callback, timerId))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Retrofit calls onResponse for error statuses too, so status checks happen in
        // CreditCardResponseLambda.
        CoroutineScope(Dispatchers.Main).launch(block = CreditCardResponseLambda(service, response, callback, timerId))
    }
}
