/*
 * Turns a Retrofit call's outcome into a call on a ResponseCallback: a successful body is parsed
 * by Gson into classType, and an error status is mapped through ServiceWrapper.mapJsonErrorCode
 * and logged. Every outcome goes through post.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Reads a successful body as [classType] and gives it to [callback]; an error status goes to
 * onError with the message the service gave, a lost connection as [BagError.NETWORK_ERROR]. The
 * callback always runs on the main thread.
 */
class ServiceResultCallback(
    private val service: ServiceWrapper,
    private val callback: ResponseCallback,
    private val classType: Class<Any>
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // An IOException means no response could be had and is reported as the network error; any
        // other throwable becomes the general error.
        val error = if (t is IOException) BagError.NETWORK_ERROR else BagError.GENERAL_ERROR
        post { callback.onError(error.code, error.message) }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            if (response.isSuccessful) {
                // The body text can be read only once, and reading it may throw IOException, which
                // is handled below as a network error.
                val text = response.body()?.string()
                // A missing body, empty text or the JSON literal null all give a null result,
                // which is sent as the general error.
                val result = text?.let { Gson().fromJson(it, classType) }
                if (result != null) {
                    post { callback.onSuccess(result) }
                } else {
                    post { callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message) }
                }
            } else {
                val body = response.errorBody()?.string()
                // The error body may be null; the pair comes back message first, while onError
                // takes the code first.
                val (message, code) = ServiceWrapper.mapJsonErrorCode(body)
                ErrorReporter.logNonFatal(
                    "service_error", "Error",
                    Exception("(${response.code()} , ${response.message()}) , ${ErrorReporter.getDiagnosticInfo()}")
                )
                post { callback.onError(code, message) }
            }
        } catch (e: IOException) {
            post { callback.onError(BagError.NETWORK_ERROR.code, BagError.NETWORK_ERROR.message) }
        } catch (e: JsonParseException) {
            // Malformed JSON in a successful body ends up here, since Gson's syntax errors extend
            // JsonParseException.
            post { callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message) }
        }
    }

    private fun post(block: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { block() }
    }
}
