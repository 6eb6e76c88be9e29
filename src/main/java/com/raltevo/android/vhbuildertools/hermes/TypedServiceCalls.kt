package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import okhttp3.ResponseBody
import retrofit2.Call
import com.raltevo.android.vhbuildertools.analytics.MPulseApi

/*
 * The typed service calls in the argument order ServiceWrapper.callForType and callWithType use.
 */

/** Sends the call and answers [callback] with its body read as [classType] ([ServiceResultCallback]). */
@Suppress("UNCHECKED_CAST")
fun ServiceCallCoroutine(
    service: ServiceWrapper,
    classType: Class<*>,
    serviceCall: () -> Call<*>,
    callback: ResponseCallback
) {
    (serviceCall() as Call<ResponseBody>).enqueue(ServiceResultCallback(service, callback, classType as Class<Any>))
}

/**
 * Sends a payment call timed as "pay_call" and answers [callback] with its body read as
 * [classType] ([TransactionCallback]).
 */
@Suppress("UNCHECKED_CAST")
fun TimedServiceCallCoroutine(
    serviceCall: () -> Call<*>,
    service: ServiceWrapper,
    callback: ResponseCallback,
    classType: Class<*>
) {
    val transactionTimer = MPulseApi.startTimer2("pay_call")
    (serviceCall() as Call<ResponseBody>).enqueue(
        TransactionCallback(service, callback, classType as Class<Any>, transactionTimer)
    )
}

/** Sends the call at once and answers [callback] through [ServiceCallback] (ServiceWrapper.callSimple). */
@Suppress("UNCHECKED_CAST")
fun EnqueueServiceCall(serviceCall: () -> Call<Any?>, service: ServiceWrapper, callback: ResponseCallback) {
    val bodyCall: () -> Call<com.raltevo.android.vhbuildertools.okhttp.ResponseBody> =
        { serviceCall() as Call<com.raltevo.android.vhbuildertools.okhttp.ResponseBody> }
    EnqueueServiceCall(bodyCall, service, callback).execute()
}

/** Sends an untyped call to a [TimedTransactionCallback], which reads the raw body. */
@Suppress("UNCHECKED_CAST")
fun Call<*>.enqueue(callback: TimedTransactionCallback) {
    (this as Call<ResponseBody>).enqueue(callback)
}
