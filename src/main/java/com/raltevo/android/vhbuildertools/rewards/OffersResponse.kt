package com.raltevo.android.vhbuildertools.rewards

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of an offers request as the loyalty page keeps it, built like [RewardsResponse]: a
 * failed call's [bagError], the server's [code] and [debugMessage]; all null when it went through,
 * when it carries the [rewards] the member can claim (JSON key "rewards": GUESSED).
 */
data class OffersResponse(
    val bagError: BagError? = null,
    val code: Int? = null,
    val debugMessage: String? = null,
    val rewards: List<RewardBenefit>? = null
) {
    /** The failed call's status code ([code]); null on success. */
    val errorCode: Int?
        get() = code

    /** The failed call's message ([debugMessage]); null on success. */
    val errorMessage: String?
        get() = debugMessage
}
