package com.raltevo.android.vhbuildertools.rewardstatus

/**
 * The state of a reward code the loyalty service reports ([value] is its `status` text): claimed
 * by the customer (its code can be copied) or already redeemed.
 */
enum class RewardStatus(val value: String) {
    CLAIMED("claimed"),
    REDEEMED("redeemed")
}
