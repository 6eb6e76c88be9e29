/*
 * Wraps the repository's cutoff-time request as a no-argument function that returns the Retrofit
 * call.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import retrofit2.Call
class DeliveryDetailsAltCall(private val repository: DeliveryDetailsRepository) : () -> Call<ResponseBody> {

    override fun invoke(): Call<ResponseBody> {
        return repository.service.getCutoffTime()
    }
}
