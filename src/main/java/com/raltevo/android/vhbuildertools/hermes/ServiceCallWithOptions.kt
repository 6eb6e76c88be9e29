package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Sends the call [serviceCall] makes and answers [callback] on the main thread: a successful body
 * as its text; an error by the code the service names in its error body ("code", resolved by
 * [ServiceWrapper.resolveErrorPair], which may clear the bag's session) or, without one, by the
 * HTTP status; no connection as [BagError.NETWORK_ERROR].
 *
 * With [logErrors], errors are reported as non-fatal [eventName] events (or
 * "shopping_cart_service_error") and a successful body that is not a bag is reported too.
 * [showDialog], [skipLoading] and [forceRefresh] are the screen's concern: the call is the same.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ServiceCallWithOptions(
    serviceCall: () -> Call<*>,
    service: ServiceWrapper,
    callback: ResponseCallback,
    showDialog: Boolean,
    logErrors: Boolean,
    skipLoading: Boolean,
    forceRefresh: Boolean,
    eventName: String?
) {
    val event = eventName ?: "shopping_cart_service_error"
    (serviceCall() as Call<Any?>).enqueue(object : Callback<Any?> {
        override fun onResponse(call: retrofit2.Call<Any?>, response: Response<Any?>) {
            val result: Pair<Boolean, Any> = try {
                if (response.isSuccessful) {
                    val text = bodyText(response.body())
                    if (text == null) {
                        false to (BagError.GENERAL_ERROR.message to BagError.GENERAL_ERROR.code)
                    } else {
                        if (logErrors) ServiceWrapper.isNotCheckoutCart(text, true)
                        true to text
                    }
                } else {
                    val error = errorObject(response.errorBody()?.string())
                    val code = error?.get("code")?.takeIf { it.isJsonPrimitive }?.asString
                    val description = error?.get("description")?.takeIf { it.isJsonPrimitive }?.asString
                    val hasAccessToken = response.raw().request.header("Authorization") != null
                    val pair = if (code != null) {
                        ServiceWrapper.resolveErrorPair(code, description, hasAccessToken)
                    } else {
                        (description ?: response.message().ifEmpty { BagError.GENERAL_ERROR.message }) to response.code()
                    }
                    if (logErrors) {
                        ErrorReporter.logNonFatal(
                            event, "Error",
                            Exception("(${response.code()} , $code , ${pair.first}) , ${ErrorReporter.getDiagnosticInfo()}")
                        )
                    }
                    false to pair
                }
            } catch (e: IOException) {
                false to (BagError.NETWORK_ERROR.message to BagError.NETWORK_ERROR.code)
            }
            deliver(callback, result)
        }

        override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
            val error = if (t is IOException) BagError.NETWORK_ERROR else BagError.GENERAL_ERROR
            if (logErrors && t !is IOException) {
                ErrorReporter.logNonFatal(event, "Error", Exception("${t.message} , ${ErrorReporter.getDiagnosticInfo()}"))
            }
            deliver(callback, false to (error.message to error.code))
        }
    })
}

private fun bodyText(body: Any?): String? = when (body) {
    null -> null
    is ResponseBody -> body.string()
    is String -> body
    else -> Gson().toJson(body)
}

private fun errorObject(text: String?): JsonObject? = try {
    text?.let { Gson().fromJson(it, JsonObject::class.java) }
} catch (e: RuntimeException) {
    null
}

@Suppress("UNCHECKED_CAST")
private fun deliver(callback: ResponseCallback, result: Pair<Boolean, Any>) {
    CoroutineScope(Dispatchers.Main).launch {
        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            val (message, code) = result.second as Pair<String, Int>
            callback.onError(code, message)
        }
    }
}
