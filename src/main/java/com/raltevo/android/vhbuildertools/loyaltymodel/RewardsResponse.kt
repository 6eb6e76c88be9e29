package com.raltevo.android.vhbuildertools.loyaltymodel

/** The loyalty API's rewards response: the same class the rewards hub reads. */
typealias RewardsResponse = com.raltevo.android.vhbuildertools.rewards.RewardsResponse
