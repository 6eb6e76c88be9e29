package com.raltevo.android.vhbuildertools.rewards

/** A reward of the loyalty feed, under the name the reward sheet's buttons use. */
typealias RewardBenefit = com.raltevo.android.vhbuildertools.benefit.RewardBenefit
