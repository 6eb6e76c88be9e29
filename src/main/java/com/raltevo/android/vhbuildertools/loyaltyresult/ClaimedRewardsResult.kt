package com.raltevo.android.vhbuildertools.loyaltyresult

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of a claimed-rewards request posted to the loyalty live data: a failure's kind
 * ([errorCode]) with the server's [code] and [message]; all null for a parsed answer, which carries the customer's
 * claimed [rewards] (JSON key "rewards": guessed, read by the loyalty feed's copy-code button).
 */
data class ClaimedRewardsResult(
    val errorCode: BagError? = null,
    val code: Int? = null,
    val message: String? = null,
    val rewards: List<ClaimedReward>? = null,
)

/** One claimed reward: the reward's [rewardId] and the promo [codes] issued for it (JSON keys guessed). */
data class ClaimedReward(
    val rewardId: String? = null,
    val codes: List<ClaimedRewardCode>? = null,
)

/** One issued promo [code] and its [status] ("claimed" or "redeemed", [com.raltevo.android.vhbuildertools.rewardstatus.RewardStatus]). */
data class ClaimedRewardCode(
    val code: String? = null,
    val status: String? = null,
)
