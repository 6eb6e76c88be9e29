package com.raltevo.android.vhbuildertools.rewards

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of a rewards (balance) request as the rewards hub reads it: the member's loyalty
 * account, whose [points] (JSON key "points": GUESSED) the hub shows.
 *
 * loyalty2.RewardsCallback builds a failed call's response from [bagError], the server's [code] and
 * [debugMessage]; a body parsed by Gson leaves them null. The hub reads the same two values as
 * [errorCode] and [errorMessage], both null meaning the request succeeded.
 */
data class RewardsResponse(
    val bagError: BagError? = null,
    val code: Int? = null,
    val debugMessage: String? = null,
    val points: Int? = null
) {
    /** The failed call's status code ([code]); null on success. */
    val errorCode: Int?
        get() = code

    /** The failed call's message ([debugMessage]); null on success. */
    val errorMessage: String?
        get() = debugMessage
}
