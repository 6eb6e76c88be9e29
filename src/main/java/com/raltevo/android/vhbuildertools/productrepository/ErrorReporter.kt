package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raltevo.android.vhbuildertools.pt.h2
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.ralvavio.nbrownapp.core.network.bff.AttestationException
import java.io.IOException

/**
 * Error reporting for the service repositories.
 *
 * An instance hands the outcome of one service call to its [ResponseCallback]
 * ([reportResponse], [reportFailure]), reporting what went wrong and ending the call's timer. The
 * companion reports non-fatal errors through the app's reporter
 * ([com.raltevo.android.vhbuildertools.productmodels.ErrorReporter]) and keeps the last App Check
 * attestation failure in [attestationError] for the main screen to explain. Service repositories
 * (hermes.ServiceWrapper, loyalty2.LoyaltyRepository) extend it.
 */
open class ErrorReporter {

    /**
     * A successful response's body goes to [callback]'s onSuccess (an empty body counts as a general
     * error); any other response is reported as a non-fatal [nonFatalEvent] and its status and
     * message go to onError.
     */
    fun reportResponse(response: Response<Any>, callback: ResponseCallback, nonFatalEvent: String, timingTag: String? = null) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            timingTag?.let { MPulseApi.stopTimer(it) }
            callback.onSuccess(body)
            return
        }
        timingTag?.let { MPulseApi.cancelTimer(it) }
        if (response.isSuccessful) {
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
            return
        }
        logNonFatal(
            tag = nonFatalEvent,
            message = "Error",
            throwable = Exception("(${response.code()} , ${response.message()}) , ${getDiagnosticInfo()}"),
        )
        callback.onError(response.code(), response.message())
    }

    /**
     * A call that got no response: an attestation failure is kept in [attestationError], a
     * connection failure goes to onError as [BagError.NETWORK_ERROR], anything else as
     * [BagError.GENERAL_ERROR]; [timingTag]'s timer is cancelled.
     */
    fun reportFailure(throwable: Throwable, callback: ResponseCallback, timingTag: String?) {
        timingTag?.let { MPulseApi.cancelTimer(it) }
        val error = when (throwable) {
            is AttestationException -> {
                attestationError.postValue(throwable)
                BagError.GENERAL_ERROR
            }
            is IOException -> BagError.NETWORK_ERROR
            else -> BagError.GENERAL_ERROR
        }
        callback.onError(error.code, error.message)
    }

    /** [url] with a trailing slash, as a Retrofit base URL needs ([UrlUtils.ensureTrailingSlash]). */
    fun ensureTrailingSlash(url: String): String = UrlUtils.ensureTrailingSlash(url)

    /** [reportFailure] under the name the service wrappers' error callbacks use. */
    fun reportException(throwable: Throwable, callback: ResponseCallback, timingTag: String?) =
        reportFailure(throwable, callback, timingTag)

    /** [Companion.reportError] under the name the credit wrapper's response handler uses. */
    fun reportResponseError(errorBody: String?, callback: ResponseCallback, hasAccessToken: Boolean, nonFatalEvent: String) =
        reportError(errorBody, callback, hasAccessToken, nonFatalEvent)

    companion object {
        /** The shared reporter. */
        @JvmField
        val instance = ErrorReporter()

        /**
         * The last attestation failure not yet shown; the main screen shows its snackbar and sets it
         * back to null.
         */
        @JvmField
        val attestationError = MutableLiveData<AttestationException?>()

        /** Reports [throwable] as a non-fatal error of event [tag], at severity [message]. */
        fun logNonFatal(tag: String, message: String, throwable: Throwable) =
            com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.logNonFatal(tag, message, throwable)

        /** Reports [e] as a non-fatal error of [event], severity "Error". */
        fun logError(e: Exception, event: String) =
            com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.logError(e, event)

        /** Hands [client]'s call failure [t] to [callback] as [reportFailure] does, with no timer to end. */
        fun handleFailure(client: ErrorReporter, t: Throwable, callback: ResponseCallback) =
            client.reportFailure(t, callback, null)

        /** [url] with a trailing slash, as a Retrofit base URL needs. */
        fun buildBaseUrl(url: String): String = UrlUtils.ensureTrailingSlash(url)

        /** [instance]'s [ErrorReporter.reportFailure]: a call that got no response. */
        fun reportFailure(throwable: Throwable, callback: ResponseCallback, timingTag: String?) =
            instance.reportFailure(throwable, callback, timingTag)

        /** [reportFailure] for a timed call whose timer is [timerId]. */
        fun handleTimedFailure(throwable: Throwable, callback: ResponseCallback, timerId: String?) =
            instance.reportFailure(throwable, callback, timerId)

        /**
         * A service reply ([response]) for [callback]: a successful body goes to onSuccess as the
         * service declares it (a raw body as the copied `ResponseBody`, which callers parse; a typed
         * answer, such as the MID details, as read) and ends [timerId]'s timer; a
         * successful reply without a body is a general error; an unauthorized reply goes to
         * [reportError] with its error body; any other reply is reported as a non-fatal
         * [nonFatalEvent] (when given) and is a general error. Every failure cancels the timer.
         */
        fun reportResponse(
            service: ErrorReporter,
            response: Response<*>,
            callback: ResponseCallback,
            timerId: String?,
            nonFatalEvent: String?,
        ) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                timerId?.let { MPulseApi.stopTimer(it) }
                callback.onSuccess(if (body is ResponseBody) body as? h2 ?: h2(body) else body)
                return
            }
            timerId?.let { MPulseApi.cancelTimer(it) }
            if (!response.isSuccessful && response.code() == BagError.UNAUTHORIZED_ERROR.code) {
                reportError(response.errorBody()?.string(), callback, true, nonFatalEvent ?: "service_error")
                return
            }
            if (nonFatalEvent != null) {
                logNonFatal(
                    nonFatalEvent,
                    "Error",
                    Exception("(${response.code()} , ${response.message()}) , ${getDiagnosticInfo()}"),
                )
            }
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
        }

        /**
         * An error reply's body ([errorBody], JSON that may name the service's "code" and
         * "description") for [callback]: a named code is resolved as the service wrappers resolve it
         * ([com.raltevo.android.vhbuildertools.hermes.ServiceWrapper.resolveErrorPair], which may
         * clear the bag's session when [hasAccessToken]); without one the reply counts as
         * unauthorized. The outcome is reported as a non-fatal [nonFatalEvent] and goes to onError.
         */
        fun reportError(errorBody: String?, callback: ResponseCallback, hasAccessToken: Boolean, nonFatalEvent: String) {
            val error = try {
                errorBody?.let { Gson().fromJson(it, JsonObject::class.java) }
            } catch (e: RuntimeException) {
                null
            }
            val code = error?.get("code")?.takeIf { it.isJsonPrimitive }?.asString
            val description = error?.get("description")?.takeIf { it.isJsonPrimitive }?.asString
            val (message, errorCode) = if (code != null) {
                com.raltevo.android.vhbuildertools.hermes.ServiceWrapper.resolveErrorPair(code, description, hasAccessToken)
            } else {
                (description ?: BagError.UNAUTHORIZED_ERROR.message) to BagError.UNAUTHORIZED_ERROR.code
            }
            logNonFatal(nonFatalEvent, "Error", Exception("($errorCode , $code , $message) , ${getDiagnosticInfo()}"))
            callback.onError(errorCode, message)
        }

        /** [reportError] under the name the payment card handler uses. */
        fun handleErrorBody(errorBody: String?, callback: ResponseCallback, hasAccessToken: Boolean, nonFatalEvent: String) =
            reportError(errorBody, callback, hasAccessToken, nonFatalEvent)

        /** [logNonFatal] under the name the payment card handler uses. */
        fun logCrashlytics(tag: String, message: String, throwable: Throwable) = logNonFatal(tag, message, throwable)

        /** The device id, account reference and cart id, as one line for error messages. */
        fun getDiagnosticInfo(): String =
            com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.getDiagnosticInfo()
    }
}
