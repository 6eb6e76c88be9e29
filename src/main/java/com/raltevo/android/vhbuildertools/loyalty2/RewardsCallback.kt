/*
 * Maps each outcome of the rewards request onto the repository's rewards live data, wrapping a
 * RewardsResponse in a ResultWrapper. ServiceCallback invokes it. A successful body is cast, read
 * as text and parsed with Gson, while an error code and message are turned into a RewardsResponse
 * carrying a BagError.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.http.ResponseBody
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltymodel.RewardsResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class RewardsCallback(private val client: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.instance.error("error code: $code, message: $message")

        // This comparison picks the BagError. A match on the unauthorized code gives
        // UNAUTHORIZED_ERROR, and anything else becomes GENERAL_ERROR with the original code and
        // message kept.
        if (code == BagError.UNAUTHORIZED_ERROR.code) {
            client.getRewardsLiveData().value = ResultWrapper(
                data = RewardsResponse(
                    bagError = BagError.UNAUTHORIZED_ERROR,
                    code = code,
                    debugMessage = message
                )
            )
        } else {
            client.getRewardsLiveData().value = ResultWrapper(
                data = RewardsResponse(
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

        // Only JsonSyntaxException is caught. A failed cast or read above this block propagates
        // instead, leaving the live data unchanged.
        try {
            val response = Gson().fromJson(data, RewardsResponse::class.java)
            client.getRewardsLiveData().value = ResultWrapper(data = response)
        } catch (e: JsonSyntaxException) {
            Logger3.instance.error("loyalty failed to map rewards response body to response object", e)
            client.getRewardsLiveData().value = ResultWrapper(
                data = RewardsResponse(
                    bagError = BagError.GENERAL_ERROR,
                    code = BagError.GENERAL_ERROR.code,
                    debugMessage = BagError.GENERAL_ERROR.message
                )
            )
        }
    }
}
