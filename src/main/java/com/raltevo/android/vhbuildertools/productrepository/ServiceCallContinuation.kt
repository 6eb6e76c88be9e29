/*
 * Starts a timer named by the tag when one is given, then enqueues the supplied call
 * asynchronously so that ServiceCallback hands its outcome to the error reporter.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import retrofit2.Call

private fun serviceCallContinuation(
    timingTag: String?,
    serviceCall: () -> Call<Any>,
    service: ErrorReporter,
    callback: ResponseCallback,
    nonFatalEvent: String
) {
    timingTag?.let { MPulseApi.startTimer2(it) }
    serviceCall.invoke().enqueue(ServiceCallback(service, callback, nonFatalEvent, timingTag))
}
