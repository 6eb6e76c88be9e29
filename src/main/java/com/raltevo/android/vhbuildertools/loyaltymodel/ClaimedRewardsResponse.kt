package com.raltevo.android.vhbuildertools.loyaltymodel

/** The loyalty API's reward-claim answer: the same class the loyalty screen reads. */
typealias ClaimedRewardsResponse = com.raltevo.android.vhbuildertools.rewards.ClaimedRewardsResponse
