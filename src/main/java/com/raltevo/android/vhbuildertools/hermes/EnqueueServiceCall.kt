/*
 * Builds a call from the supplied factory and enqueues it asynchronously. Its response or failure
 * goes through a ServiceCallback to the given callback.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import retrofit2.Call

class EnqueueServiceCall(private val serviceCall: () -> Call<ResponseBody>,
                         private val service: ServiceWrapper,
                         private val callback: ResponseCallback) {
    fun execute() {
        serviceCall().enqueue(ServiceCallback(service, callback))
    }
}
