/*
 * Bridges Retrofit's asynchronous callback to a ResponseCallback, moving each result onto the main
 * dispatcher before delivering it. Failures go to ErrorReporter.handleFailure. A response is
 * treated as either a success, which hands the raw body to onSuccess, or an error, which parses
 * the error body as ErrorResponse to get a code and message for onError.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.compose2.CoroutineScopeFactory
import com.raltevo.android.vhbuildertools.dispatchers.MainDispatcher
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyerror.ErrorResponse
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceCallback(private val client: LoyaltyRepository, private val callback: ResponseCallback) :
    Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        CoroutineLauncher.launch(CoroutineScopeFactory.create(MainDispatcher.dispatcher)) {
            ErrorReporter.handleFailure(client, t, callback)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Results are delivered to the callback on the main dispatcher
        CoroutineLauncher.launch(CoroutineScopeFactory.create(MainDispatcher.dispatcher)) {
            val responseBody = response.body()

            // Both checks are needed. A successful response with no body, for which Retrofit also
            // gives no error body, ends up in the else branch and is reported as GENERAL_ERROR.
            if (responseBody != null && response.raw().isSuccessful) {
                callback.onSuccess(responseBody)
            } else {
                try {
                    val data = response.errorBody()?.charStream()?.readText()

                    if (data != null) {
                        val errorResponse = Gson().fromJson(data, ErrorResponse::class.java)

                        // Code and message fall back separately. So an error body with a code but
                        // no message reports the server's code together with the general message.
                        val message =
                            errorResponse?.getErrorDetails()?.getMessage() ?: BagError.GENERAL_ERROR.message
                        val statusCode = errorResponse?.getErrorDetails()?.getCode() ?: BagError.GENERAL_ERROR.code

                        callback.onError(statusCode, message)
                    } else {
                        callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
                    }
                } catch (e: JsonSyntaxException) {
                    Logger3.instance.error("loyalty onLoyaltyRequestResponse $e")
                    callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
                }
            }
        }
    }
}
