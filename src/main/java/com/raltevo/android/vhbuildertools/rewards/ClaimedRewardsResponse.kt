package com.raltevo.android.vhbuildertools.rewards

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The answer to a reward claim as the loyalty screen reads it: the claimed [reward] (its code text
 * and status), or the loyalty service's [errorInfo].
 *
 * loyalty2.ClaimedRewardsCallback builds a failed call's response from [bagError], the server's
 * [code] and [debugMessage]; a parsed body leaves them null. [errorCode] and [errorMessage] are
 * those two values, both null when the call went through.
 */
data class ClaimedRewardsResponse(
    val bagError: BagError? = null,
    val code: Int? = null,
    val debugMessage: String? = null,
    @SerializedName("reward") val reward: Reward? = null,
    @SerializedName("error") val errorInfo: ErrorInfo? = null,
) {
    /** The failed call's status code ([code]); null when it went through. */
    val errorCode: Int?
        get() = code

    /** The failed call's message ([debugMessage]); null when it went through. */
    val errorMessage: String?
        get() = debugMessage

    /** The claimed reward: the text (such as a coupon code) the customer copies, and its status. */
    data class Reward(
        @SerializedName("text") val text: String? = null,
        @SerializedName("status") val status: String? = null,
    )

    /** An error the loyalty service reports in the body: its code (numeric text) and message. */
    data class ErrorInfo(
        @SerializedName("code") val code: String? = null,
        @SerializedName("message") val message: String? = null,
    )
}
