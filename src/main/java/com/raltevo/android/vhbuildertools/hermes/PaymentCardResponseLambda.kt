/*
 * Turns a payment card service response into one callback result. A 200 with cards yields the card
 * list, and a 200 with no cards or malformed JSON yields an empty list; both stop the timer. Every
 * other outcome cancels the timer and reports an error, through ErrorReporter for the unauthorized
 * code and otherwise as a general error logged to Crashlytics.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cards.CardRetrievalResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.CrashlyticsLogger
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

internal class PaymentCardResponseLambda(private val service: ServiceWrapper, private val response: Response<ResponseBody>, private val callback: ResponseCallback, private val mPulseTimerId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = response.body()
            val raw = response.raw()

            // isSuccessful holds for any 2xx code, so a 204 with a body passes here but still ends
            // in the not-200 branch below.
            if (result != null && raw.isSuccessful) {
                // string() reads and consumes the body, so it is read once here and the text is
                // reused for both parses and the diagnostic message.
                val resultString = result.string()
                if (raw.code == 200) {
                    // Malformed JSON is treated like an empty response
                    val emptyResponse = try {
                        // This parse only decides emptiness; the parse below repeats it on the
                        // same text to get the object.
                        Gson().fromJson(resultString, CardRetrievalResponse::class.java).isEmpty()
                    } catch (e: JsonSyntaxException) {
                        true
                    }
                    if (!emptyResponse) {
                        val cardResponse = Gson().fromJson(resultString, CardRetrievalResponse::class.java)
                        if (mPulseTimerId != null) {
                            // Stopping records the timing and happens only on the two success
                            // paths; every error path cancels the timer instead.
                            MPulseApi.stopTimer(mPulseTimerId)
                        }
                        // A response whose cards field is null or empty still counts as success,
                        // with an empty list.
                        callback.onSuccess(if (cardResponse.cards.isNullOrEmpty()) emptyList() else cardResponse.cards)
                    } else {
                        if (mPulseTimerId != null) {
                            MPulseApi.stopTimer(mPulseTimerId)
                        }
                        callback.onSuccess(emptyList<Any>())
                    }
                    return
                } else {
                    // A 2xx other than 200, such as 204 or 201, is treated as a failure.
                    if (mPulseTimerId != null) {
                        MPulseApi.cancelTimer(mPulseTimerId)
                    }
                    val diagnosticInfo = "onGetPaymentCardResponse success but not 200: $resultString , (${raw.message} , ${raw.code}) , ${CrashlyticsLogger.getDiagnosticInfo()}"
                    CrashlyticsLogger.logCrashlytics("payment_card_service_error", "Error", Exception(diagnosticInfo))
                    callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
                    return
                }
            } else if (raw.code == BagError.UNAUTHORIZED_ERROR.getCode()) {
                if (mPulseTimerId != null) {
                    MPulseApi.cancelTimer(mPulseTimerId)
                }
                val unauthorizedError = response.errorBody()?.string()
                ErrorReporter.reportError(unauthorizedError, callback, true, "payment_card_service_error")
                return
            } else {
                if (mPulseTimerId != null) {
                    MPulseApi.cancelTimer(mPulseTimerId)
                }
                val diagnosticInfo = "onGetPaymentCardResponse error: (${raw.message} , ${raw.code}) , ${CrashlyticsLogger.getDiagnosticInfo()}"
                CrashlyticsLogger.logCrashlytics("payment_card_service_error", "Error", Exception(diagnosticInfo))
                callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
                return
            }
        } catch (ex: Exception) {
            if (mPulseTimerId != null) {
                MPulseApi.cancelTimer(mPulseTimerId)
            }
            val errorMessage = "onGetPaymentCardResponse exception: ${ex.message} , ${CrashlyticsLogger.getDiagnosticInfo()}"
            CrashlyticsLogger.logCrashlytics("payment_card_service_error", "Error", Exception(errorMessage))
            callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
            return
        }
    }
}
