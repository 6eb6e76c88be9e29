/*
 * Delivers the competitions request result to the repository's competitions live data as a
 * ResultWrapper around a CompetitionsResponse. ServiceCallback drives this ResponseCallback.
 * onSuccess parses the body text with Gson, and onError builds an error response from the code and
 * message it is given. Either way observers receive a CompetitionsResponse, and a JSON syntax
 * error is never thrown from here.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.http.ResponseBody
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltymodel.CompetitionsResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class CompetitionsCallback(private val client: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.instance.error("error code: $code, message: $message")

        // An unauthorized code gets BagError.UNAUTHORIZED_ERROR. Any other code is mapped to
        // GENERAL_ERROR, though the incoming code and message are still kept for debugging.
        if (code == BagError.UNAUTHORIZED_ERROR.code) {
            client.getCompetitionsLiveData().value = ResultWrapper(
                data = CompetitionsResponse(
                    bagError = BagError.UNAUTHORIZED_ERROR,
                    code = code,
                    debugMessage = message
                )
            )
        } else {
            client.getCompetitionsLiveData().value = ResultWrapper(
                data = CompetitionsResponse(
                    bagError = BagError.GENERAL_ERROR,
                    code = code,
                    debugMessage = message
                )
            )
        }
    }

    override fun onSuccess(responseBody: Any) {
        val responseBody = responseBody as ResponseBody
        val data = responseBody.string()

        try {
            val response = Gson().fromJson(data, CompetitionsResponse::class.java)
            client.getCompetitionsLiveData().value = ResultWrapper(data = response)
        } catch (e: JsonSyntaxException) {
            Logger3.instance.error(
                "loyalty failed to map competitions response body to response object",
                e
            )
            // Malformed JSON is replaced by a response whose code and message are taken from
            // GENERAL_ERROR, because no server values exist on this path.
            client.getCompetitionsLiveData().value = ResultWrapper(
                data = CompetitionsResponse(
                    bagError = BagError.GENERAL_ERROR,
                    code = BagError.GENERAL_ERROR.code,
                    debugMessage = BagError.GENERAL_ERROR.message
                )
            )
        }
    }
}
