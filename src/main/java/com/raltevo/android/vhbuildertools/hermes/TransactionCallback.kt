/*
 * Turns a payment transaction response into a ResponseCallback result on the main dispatcher. The
 * body is parsed with Gson into classType only when the status is 200 and
 * ServiceWrapper.hasCreditDetails accepts it; that path stops the timer, and every other path
 * cancels it. Invalid bodies on a successful status, and failing statuses other than
 * BagError.UNAUTHORIZED_ERROR, are logged as non-fatal before onError is called.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.logging.NonFatalLogger
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper

class TransactionCallback(
    private val serviceWrapper: ServiceWrapper,
    private val callback: ResponseCallback,
    private val classType: Class<Any>,
    private val timer: String?
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Transport failures carry no response, so only the throwable, callback and timer name go
        // to ErrorReporter.
        CoroutineScope(Dispatchers.Main).launch {
            ErrorReporter.reportFailure(t, callback, timer)
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = response.body()
                val rawResponse = response.raw()
                val rawMsg = rawResponse.message
                val rawCode = rawResponse.code
                // isSuccessful covers any 2xx code, so a 201 or 204 with a body passes here but
                // fails the 200 check below and takes the error-mapping branch.
                if (data != null && rawResponse.isSuccessful) {
                    // The body can be read only once, so the text is kept and reused for parsing,
                    // logging and error mapping.
                    val body = data.string()
                    if (rawCode == 200 && ServiceWrapper.hasCreditDetails(body)) {
                        val bodyObj: Any? = Gson().fromJson(body, classType)
                        timer?.let { MPulseAnalyticsHelper.stopTimer(it) }
                        // If Gson yields null, this throws and the catch below reports the general
                        // error instead.
                        callback.onSuccess(bodyObj!!)
                    } else {
                        timer?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                        val msg = "onTransactionRequestResponse success but not valid body: $body , ($rawMsg , $rawCode) , " + NonFatalLogger.getDiagnosticInfo()
                        NonFatalLogger.logNonFatal("payment_transaction_service_error", "Error", Exception(msg))
                        val (errorMsg, errorCode) = ServiceWrapper.mapJsonErrorCode(body)
                        callback.onError(errorCode.toInt(), errorMsg)
                    }
                } else {
                    // An unauthorised status skips the non-fatal log here and hands the error body
                    // to ErrorReporter with the event name.
                    if (rawCode == BagError.UNAUTHORIZED_ERROR.code) {
                        timer?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                        ErrorReporter.reportError(response.errorBody()?.string(), callback, true, "payment_transaction_service_error")
                    } else {
                        timer?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                        val diagnosticInfo = NonFatalLogger.getDiagnosticInfo()
                        val errorInfo = "onTransactionRequestResponse error: ($rawMsg , $rawCode) , $diagnosticInfo"
                        NonFatalLogger.logNonFatal("payment_transaction_service_error", "Error", Exception(errorInfo))
                        callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
                    }
                }
            } catch (e: Exception) {
                timer?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                val diagnosticInfo = NonFatalLogger.getDiagnosticInfo()
                val errorInfo = "onTransactionRequestResponse exception: ${e.message} , $diagnosticInfo"
                NonFatalLogger.logNonFatal("payment_transaction_service_error", "Error", Exception(errorInfo))
                callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
            }
        }
    }
}
