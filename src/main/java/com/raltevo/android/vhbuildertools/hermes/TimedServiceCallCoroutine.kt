/*
 * Starts an analytics timer named "pay_call", then enqueues the service call with a
 * TransactionCallback holding that timer, which stops it on a valid response and cancels it
 * otherwise.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import okhttp3.ResponseBody
import retrofit2.Call
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper

private suspend fun ServiceWrapper.TimedServiceCallCoroutine(
    callback: ResponseCallback,
    serviceCall: () -> Call<ResponseBody>,
    classType: Class<Any>
){
    val rpc = "pay_call"
    val transactionTimer = MPulseAnalyticsHelper.startTimer2(rpc)
    serviceCall().enqueue(TransactionCallback(this, callback, classType, transactionTimer))
}
