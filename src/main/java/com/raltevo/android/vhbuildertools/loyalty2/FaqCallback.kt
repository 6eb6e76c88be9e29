/*
 * Maps the FAQ call's outcome to a FaqResponse, wraps it in a ResultWrapper and hands it to the
 * repository's faqLiveData through k. Transport errors carry the given code and message. A success
 * body is parsed directly with Gson, with no isErrorBody check.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyfaq.FaqResponse
import com.raltevo.android.vhbuildertools.pt.h2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Response callback for a call to the Losyalty FAQ API.
 */
class FaqCallback(private val repository: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.debug("error code: $code, message: $message")
        repository.faqLiveData.k(ResultWrapper(FaqResponse(errorCode = code, errorMessage = message)))
    }

    override fun onSuccess(response: Any) {
        val body: h2 = response as h2
        val rawJson = body.h()
        // A body Gson cannot parse becomes a FaqResponse with GENERAL_ERROR's code and message, so
        // observers still receive a FaqResponse.
        val faq = try {
            Gson().fromJson(rawJson, FaqResponse::class.java)
        } catch (e: JsonSyntaxException) {
            Logger3.error("loyalty failed to map faq response body to response object", e)
            FaqResponse(errorCode = BagError.GENERAL_ERROR.code, errorMessage = BagError.GENERAL_ERROR.message)
        }

        repository.faqLiveData.k(ResultWrapper(faq))
    }
}
