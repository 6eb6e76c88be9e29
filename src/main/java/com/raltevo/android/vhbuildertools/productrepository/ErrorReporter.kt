package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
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

        /** The device id, account reference and cart id, as one line for error messages. */
        fun getDiagnosticInfo(): String =
            com.raltevo.android.vhbuildertools.productmodels.ErrorReporter.getDiagnosticInfo()
    }
}
