/*
 * Turns a finished credit-balance HTTP response into a ResponseCallback outcome. The outcome is
 * onSuccess with the parsed BalanceResponse, onError with the general bag error, or a hand-off to
 * ServiceWrapper.reportResponseError for unauthorized replies. When a timer id is given, each path
 * settles the MPulseApi timer first: it is stopped on success and cancelled otherwise. Non-success
 * paths that are not unauthorized log a non-fatal under credit_wrapper_service_error with the URL,
 * status and diagnostic info.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter as ProductErrorReporter
import com.raltevo.android.vhbuildertools.http.ResponseBody
import com.raltevo.android.vhbuildertools.strings.StringFormatter
import com.raltevo.android.vhbuildertools.network.Response
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ResponseHandler(
    private val serviceWrapper: ServiceWrapper,
    private val response: Response<ResponseBody>,
    private val callback: ResponseCallback,
    private val mPulseTimerId: String?,
) {
    fun handle() {
        try {
            val body = response.body()
            val raw = response.raw()

            // A present body on a non-2xx status goes to the else branch, and so does a null body
            // on a 2xx status.
            if (body != null && raw.isSuccessful()) {
                // The text is kept in str so it can be parsed and also quoted in the log message.
                val str = body.string()
                // A body is valid only if it is parseable JSON with no error flag and a non-null
                // balance; malformed JSON counts as invalid here and does not reach the outer
                // catch.
                val isValidBody = try {
                    val balanceResponse = Gson().fromJson(str, BalanceResponse::class.java)
                    !balanceResponse.hasError() && balanceResponse.getBalance() != null
                } catch (e: JsonSyntaxException) {
                    false
                }

                if (isValidBody) {
                    val balanceResponse = Gson().fromJson(str, BalanceResponse::class.java)
                    if (mPulseTimerId != null) {
                        MPulseApi.stopTimer(mPulseTimerId)
                    }
                    callback.onSuccess(balanceResponse!!)
                } else {
                    if (mPulseTimerId != null) {
                        MPulseApi.cancelTimer(mPulseTimerId)
                    }
                    ProductErrorReporter.logNonFatal(
                        "credit_wrapper_service_error",
                        "Error",
                        Exception("onGetCreditDetailsResponse success but not valid body: $str , (${raw.url()} , ${raw.code()}) , ${ProductErrorReporter.getDiagnosticInfo()}")
                    )
                    val code = BagError.GENERAL_ERROR
                    callback.onError(code.getCode(), code.getMessage())
                }
            } else {
                // When the status equals the unauthorized error's code, the error body text goes
                // to reportResponseError with the flag set to true and is not logged here; any
                // other failed status gets the general error below.
                if (raw.code() == BagError.UNAUTHORIZED_ERROR.getCode()) {
                    if (mPulseTimerId != null) {
                        MPulseApi.cancelTimer(mPulseTimerId)
                    }
                    serviceWrapper.reportResponseError(response.errorBody()?.string(), callback, true, "credit_wrapper_service_error")
                } else {
                    if (mPulseTimerId != null) {
                        MPulseApi.cancelTimer(mPulseTimerId)
                    }
                    ProductErrorReporter.logNonFatal(
                        "credit_wrapper_service_error",
                        "Error",
                        Exception("onGetCreditDetailsResponse error: (${raw.url()} , ${raw.code()}) , ${ProductErrorReporter.getDiagnosticInfo()}")
                    )
                    val code = BagError.GENERAL_ERROR
                    callback.onError(code.getCode(), code.getMessage())
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown above, including exceptions from inside the callbacks, and
            // reports the general error with the exception message in the log.
            if (mPulseTimerId != null) {
                MPulseApi.cancelTimer(mPulseTimerId)
            }
            ProductErrorReporter.logNonFatal(
                "credit_wrapper_service_error",
                "Error",
                Exception("${StringFormatter.format("onGetCreditDetailsResponse exception: ", e.message, " , ", ProductErrorReporter.getDiagnosticInfo())}")
            )
            val code = BagError.GENERAL_ERROR
            callback.onError(code.getCode(), code.getMessage())
        }
    }
}
