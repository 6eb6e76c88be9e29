/*
 * Turns the outcome of a claimed-rewards call into a ClaimedRewardsResult, wraps it in a
 * ResultWrapper and hands it to the repository's claimedRewardsLiveData through k. Both transport
 * errors and unparseable bodies become results that carry a BagError, so observers of that live
 * data get one result type in every case.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedRewardsResult
import com.raltevo.android.vhbuildertools.pt.h2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Response callback for a call to the Losyalty ClaimedRewards API.
 */
class ClaimedRewardsCallback2(private val repository: LoyaltyRepository) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger3.debug("error code: $code, message: $message")
        // Only BagError.UNAUTHORIZED_ERROR.code keeps its own errorCode. Any other code, such as
        // 500, becomes GENERAL_ERROR, and the raw code and message are kept in both cases.
        if (code == BagError.UNAUTHORIZED_ERROR.code) {
            repository.claimedRewardsLiveData.k(ResultWrapper(ClaimedRewardsResult(errorCode = BagError.UNAUTHORIZED_ERROR, code = code, message = message)))
        } else {
            repository.claimedRewardsLiveData.k(ResultWrapper(ClaimedRewardsResult(errorCode = BagError.GENERAL_ERROR, code = code, message = message)))
        }
    }

    override fun onSuccess(response: Any) {
        val body: h2 = response as h2
        val rawJson = body.h()
        // Only JsonSyntaxException is caught; a body that parses is posted with whatever fields
        // Gson filled in.
        val rewards = try {
            Gson().fromJson(rawJson, ClaimedRewardsResult::class.java)
        } catch (e: JsonSyntaxException) {
            Logger3.error("loyalty failed to map claimed rewards response body to response object", e)
            ClaimedRewardsResult(errorCode = BagError.GENERAL_ERROR, code = BagError.GENERAL_ERROR.code, message = BagError.GENERAL_ERROR.message)
        }

        repository.claimedRewardsLiveData.k(ResultWrapper(rewards))
    }
}
