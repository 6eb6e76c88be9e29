/*
 * Turns the outcome of the claimed-rewards request into a ResultWrapper holding a
 * ClaimedRewardsResponse, and sets it as the value of the repository's claimed-rewards live data.
 * ServiceCallback calls onSuccess with the raw body, or onError with a code and message. Both
 * paths end by setting that same value, so observers get either the parsed body or a response
 * filled with error fields.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.http.ResponseBody
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltymodel.ClaimedRewardsResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ClaimedRewardsCallback(private val client: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.instance.error("error code: $code, message: $message")

        // Only the unauthorized code keeps its own BagError. Every other code becomes
        // GENERAL_ERROR, but the incoming code and message are still stored in the response.
        if (code == BagError.UNAUTHORIZED_ERROR.code) {
            client.getClaimedRewardsLiveData().value = ResultWrapper(
                data = ClaimedRewardsResponse(
                    bagError = BagError.UNAUTHORIZED_ERROR,
                    code = code,
                    debugMessage = message
                )
            )
        } else {
            client.getClaimedRewardsLiveData().value = ResultWrapper(
                data = ClaimedRewardsResponse(
                    bagError = BagError.GENERAL_ERROR,
                    code = code,
                    debugMessage = message
                )
            )
        }
    }

    override fun onSuccess(responseBody: Any) {
        // The cast throws ClassCastException if anything other than a ResponseBody arrives, and
        // the live data is then left unset.
        val responseBody = responseBody as ResponseBody
        val data = responseBody.string()

        try {
            val response = Gson().fromJson(data, ClaimedRewardsResponse::class.java)
            client.getClaimedRewardsLiveData().value = ResultWrapper(data = response)
        } catch (e: JsonSyntaxException) {
            Logger3.instance.error("loyalty failed to map claimed rewards response body to response object", e)
            // Unparseable JSON has no server values to carry, so both code and message come from
            // GENERAL_ERROR itself.
            client.getClaimedRewardsLiveData().value = ResultWrapper(
                data = ClaimedRewardsResponse(
                    bagError = BagError.GENERAL_ERROR,
                    code = BagError.GENERAL_ERROR.code,
                    debugMessage = BagError.GENERAL_ERROR.message
                )
            )
        }
    }
}
