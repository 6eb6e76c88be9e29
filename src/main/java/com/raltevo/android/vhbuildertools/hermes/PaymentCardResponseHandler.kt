/*
 * Interprets a payment-card service response and reports it through a ResponseCallback. It also
 * closes the optional performance timer: stopTimer on success and cancelTimer on each failure
 * path. A response counts as success only when it has a body, is successful, has status exactly
 * 200, and Gson parses the body into a PaymentOption whose isError is false. Unauthorized statuses
 * are passed to ServiceErrorHandler. Every other failure, including exceptions, ends as
 * BagError.GENERAL_ERROR, logged non-fatally as payment_card_service_error except when a 200 error
 * payload is rejected by isNotCreditObject.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.okhttp.ResponseBody
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.ServiceErrorHandler
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Response
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper

class PaymentCardResponseHandler(
    private val service: ServiceWrapper,
    private val response: Response<ResponseBody>, private val callback: ResponseCallback, private val timerId: String?
) {
    fun execute() {
        try {
            val responseBody = response.body()
            // Both a body and a successful raw response are required; anything else goes to the
            // unauthorized or general error branch further down.
            if (responseBody != null && response.raw().isSuccessful) {
                // The body text is read once here and reused for parsing and for every log message
                // below.
                var responseBodyString = responseBody.string()
                var paymentOption: PaymentOption? = null
                // Starts true so that only an explicit parse outcome can mark the payload as a
                // valid payment option.
                var errorPaymentOptionFound = true
                var message = response.raw().message
                var code = response.raw().code
                if (code == 200) {
                    // A 200 body may still carry an error payload instead of a payment option
                    try {
                        paymentOption = Gson().fromJson(
                            responseBodyString,
                            PaymentOption::class.java
                        )
                        if (!paymentOption.isError) {
                            errorPaymentOptionFound = false
                        }
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON clears the flag but leaves paymentOption null, so the
                        // null check below still rejects it and the credit check picks the error
                        // path.
                        errorPaymentOptionFound = false
                    }
                    if (!errorPaymentOptionFound && null != paymentOption) {
                        timerId?.let { MPulseAnalyticsHelper.stopTimer(it) }
                        callback.onSuccess(paymentOption)
                    } else if (ServiceWrapper.isNotCreditObject(responseBodyString)) {
                        timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                        var errorMessage =
                            "onPutPaymentCardResponse 200 but error response: " +
                                    "$responseBodyString , " +
                                    "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                        ErrorReporter.logNonFatal(
                            "payment_card_service_error",
                            "Error",
                            Exception(errorMessage)
                        )
                        callback.onError(
                            BagError.GENERAL_ERROR.code,
                            BagError.GENERAL_ERROR.message
                        )
                    } else {
                        // Remaining error payloads reach the callback as the general error with
                        // nothing logged.
                        timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                        callback.onError(
                            BagError.GENERAL_ERROR.code,
                            BagError.GENERAL_ERROR.message
                        )
                    }
                } else {
                    // A successful status other than 200, for example 201 or 204, is still treated
                    // as a failure, and its body is logged.
                    timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                    var errorMessage =
                        "onPutPaymentCardResponse success but not 200: " +
                                "$responseBodyString , " +
                                "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                    ErrorReporter.logNonFatal(
                        "payment_card_service_error",
                        "Error",
                        Exception(errorMessage)
                    )
                    callback.onError(
                        BagError.GENERAL_ERROR.code,
                        BagError.GENERAL_ERROR.message
                    )
                }
            } else {
                // Here the body is null or the status unsuccessful. The unauthorized code hands
                // the error body text, or null when there is none, to ServiceErrorHandler with the
                // event name instead of logging here.
                if (response.raw().code == BagError.UNAUTHORIZED_ERROR.code) {
                    timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                    ServiceErrorHandler.handleErrorBody(
                        response.errorBody()?.string(),
                        callback,
                        true,
                        "payment_card_service_error"
                    )
                } else {
                    timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
                    var message = response.raw().message
                    var code = response.raw().code
                    var errorMessage = "onPutPaymentCardResponse error: " +
                            "($message , $code) , ${ErrorReporter.getDiagnosticInfo()}"
                    ErrorReporter.logNonFatal(
                        "payment_card_service_error",
                        "Error",
                        Exception(errorMessage)
                    )
                    callback.onError(
                        BagError.GENERAL_ERROR.code,
                        BagError.GENERAL_ERROR.message
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while reading or parsing the body, or by the callback, is
            // logged with its message and reported as the general error.
            timerId?.let { MPulseAnalyticsHelper.cancelTimer(it) }
            var errorMessage = "onPutPaymentCardResponse exception: ${e.message} , " +
                    "${ErrorReporter.getDiagnosticInfo()}"
            ErrorReporter.logNonFatal("payment_card_service_error", "Error", Exception(errorMessage))
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
        }
    }
}
