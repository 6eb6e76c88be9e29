/*
 * Retrofit callback that turns a rate-services response into ResponseCallback results, launching
 * all of its work on Dispatchers.Main. A successful body is parsed by Gson as a list of
 * RateServiceResponse and passed to onSuccess. Transport failures go to
 * ServiceErrorHandler.handleFailure. An unsuccessful response's error body is parsed as a list of
 * HermesErrorResponse. If its first entry has status 400, onError receives 400 with that entry's
 * detail; otherwise it receives the general error. Every error path except transport failure logs
 * a non-fatal hermes_service_error event.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.coroutinebuilders.launch
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope
import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import com.raltevo.android.vhbuildertools.parcelshop.model.HermesErrorResponse
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.ServiceErrorHandler
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceCallback(private val repository: ServiceWrapper, private val callback: ResponseCallback): Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Each callback creates a fresh scope on the main dispatcher that is neither kept nor
        // cancelled, so handling always happens there whatever thread Retrofit calls back on.
        CoroutineScope(Dispatchers.Main).launch {
            ServiceErrorHandler.handleFailure(repository, t, callback)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (response.raw().isSuccessful) {
                    // A successful response with a null body goes to the run block, which logs the
                    // status message and code.
                    response.body()?.let { responseBody ->
                        var responseBodyString = responseBody.string()
                        // The TypeToken keeps the generic List type at runtime so Gson builds
                        // RateServiceResponse elements. A JSON object instead of an array throws,
                        // and an empty body yields null from Gson, which fails Kotlin's non-null
                        // check; both end in the catch below.
                        val listServicesResponse: List<RateServiceResponse> = Gson().fromJson(
                            responseBodyString,
                            object : TypeToken<List<RateServiceResponse>>() {}.type
                        )
                        callback.onSuccess(listServicesResponse)
                    } ?: run {
                        var message = response.raw().message
                        var code = response.raw().code
                        var errorMessage = "onHermesResponse null response body: " +
                                "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                        ErrorReporter.logNonFatal(
                            "hermes_service_error", "Error",
                            Exception(errorMessage))
                        callback.onError(
                            BagError.GENERAL_ERROR.code,
                            BagError.GENERAL_ERROR.message
                        )
                    }
                } else {
                    response.errorBody()?.let { errorBody ->
                        var body = errorBody.charStream().readText()
                        // The error body is read as text and parsed the same way. A non-array
                        // error body throws and is therefore logged as an exception, not as a
                        // service error.
                        val errorList: List<HermesErrorResponse> = Gson().fromJson(
                            body,
                            object : TypeToken<List<HermesErrorResponse>>() {}.type
                        )
                        var message = response.raw().message
                        var code = response.raw().code
                        // Only the first entry decides. A first entry with status 400 and a null
                        // errorDetail gives onError(400, GENERAL_ERROR.message). An empty list or
                        // a first status of 500 falls to the general error.
                        if (errorList.isNotEmpty() && errorList[0].status == 400) {
                            var error = errorList[0].errorDetail
                                ?: BagError.GENERAL_ERROR.message
                            var errorMessage =
                                "onHermesResponse invalid parameter: " +
                                        "($error , 400) , ${ErrorReporter.getDiagnosticInfo()}"
                            ErrorReporter.logNonFatal(
                                "hermes_service_error", "Error",
                                Exception(errorMessage))
                            callback.onError(400, error)
                        } else {
                            var errorMessage = "onHermesResponse error: " +
                                    "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                            ErrorReporter.logNonFatal(
                                "hermes_service_error", "Error",
                                Exception(errorMessage))
                            callback.onError(
                                BagError.GENERAL_ERROR.code,
                                BagError.GENERAL_ERROR.message
                            )
                        }
                    } ?: run {
                        // An unsuccessful response without an error body logs its message and code
                        // and reports the general error.
                        var message = response.raw().message
                        var code = response.raw().code
                        var errorMessage = "onHermesResponse error with null response body: " +
                                "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                        ErrorReporter.logNonFatal(
                            "hermes_service_error", "Error",
                            Exception(errorMessage))
                        callback.onError(
                            BagError.GENERAL_ERROR.code,
                            BagError.GENERAL_ERROR.message
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from reading or parsing, including the Gson mismatches above, or
                // thrown by the callback, are logged with their message and reported as the
                // general error.
                var errorMessage = "onHermesResponse exception: ${e.message} , " +
                        "${ErrorReporter.getDiagnosticInfo()}"
                ErrorReporter.logNonFatal(
                    "hermes_service_error", "Error",
                    Exception(errorMessage))
                callback.onError(
                    BagError.GENERAL_ERROR.code,
                    BagError.GENERAL_ERROR.message
                )
            }
        }
    }
}
