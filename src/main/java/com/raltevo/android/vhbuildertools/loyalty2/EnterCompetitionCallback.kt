/*
 * Converts a competition-entry response into an EnterCompetitionResult, wraps it in a
 * ResultWrapper and hands it to the repository's competitionLiveData through k. A successful call
 * can still return an error body, so onSuccess tests it with LoyaltyRepository.isErrorBody and
 * maps it to an error result; every other body becomes a fixed success result.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyerror.ErrorResponse
import com.raltevo.android.vhbuildertools.loyaltyresult.EnterCompetitionResult
import com.raltevo.android.vhbuildertools.pt.h2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Response callback for a call to the Enter Competition API.
 */
class EnterCompetitionCallback(private val repository: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.debug("error code: $code, message: $message")
        // Transport errors pass their code and message through unchanged.
        repository.competitionLiveData.k(ResultWrapper(EnterCompetitionResult(errorCode = code, errorMessage = message)))
    }

    override fun onSuccess(response: Any) {
        val body: h2 = response as h2
        val rawJson = body.h()
        // isErrorBody is a plain text check: the body must contain each of the keys type, code and
        // message, quoted and followed by a colon.
        val result = if (LoyaltyRepository.isErrorBody(rawJson)) {
            try {
                val errorResponse = Gson().fromJson(rawJson, ErrorResponse::class.java)
                errorResponse.error?.let {
                    // Fields fall back one at a time, so an error with code 42 and no message
                    // keeps 42 and takes GENERAL_ERROR's message.
                    EnterCompetitionResult(errorCode = it.code ?: BagError.GENERAL_ERROR.code, errorMessage = it.message ?: BagError.GENERAL_ERROR.message)
                } ?: EnterCompetitionResult(errorCode = BagError.GENERAL_ERROR.code, errorMessage = BagError.GENERAL_ERROR.message)
            } catch (e: JsonSyntaxException) {
                Logger3.error("loyalty failed to map enter competition error response body to response object", e)
                EnterCompetitionResult(errorCode = BagError.GENERAL_ERROR.code, errorMessage = BagError.GENERAL_ERROR.message)
            }
        } else {
            // The body is not parsed here; success is reported as the literal Success.
            EnterCompetitionResult(responseBody = "Success")
        }

        repository.competitionLiveData.k(ResultWrapper(result))
    }
}
