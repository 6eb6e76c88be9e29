/*
 * Turns each outcome of an offers call into a ResultWrapper around an OffersResponse and sets it
 * on the repository's offersLiveData: an error becomes a response carrying its code and message, a
 * success body is parsed by Gson, and a body that fails to parse becomes a general-error response.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.http.ResponseBody
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.rewards.OffersResponse

/**
 * Publishes every offers outcome (the rewards a member can claim, [TermsRequest]) to the offers
 * live data as an OffersResponse, as [RewardsCallback] does for the balance.
 */
class OffersCallback(private val client: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.instance.error("error code: $code, message: $message")
        // Only the unauthorized code keeps its own error; any other code maps to the general
        // error, while the raw code still goes into the response.
        val error = if (code == BagError.UNAUTHORIZED_ERROR.code) BagError.UNAUTHORIZED_ERROR else BagError.GENERAL_ERROR
        client.offersLiveData.value = ResultWrapper(OffersResponse(bagError = error, code = code, debugMessage = message))
    }

    override fun onSuccess(response: Any) {
        val data = (response as ResponseBody).string()
        client.offersLiveData.value = ResultWrapper(
            try {
                Gson().fromJson(data, OffersResponse::class.java)
            } catch (e: JsonSyntaxException) {
                Logger3.instance.error("loyalty failed to map offers response body to response object", e)
                OffersResponse(BagError.GENERAL_ERROR, BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
            }
        )
    }
}
