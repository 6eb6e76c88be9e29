package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import okhttp3.ResponseBody
import retrofit2.Call

// Helper suspend function to handle service calls in proper coroutine context
private suspend fun ServiceWrapper.ServiceCallCoroutine(
    callback: ResponseCallback,
    classType: Class<Any>,
    serviceCall: () -> Call<ResponseBody>
) {
    // Returns as soon as the call is queued; the result reaches callback later through
    // ServiceResultCallback.
    serviceCall().enqueue(ServiceResultCallback(this, callback, classType))

}
