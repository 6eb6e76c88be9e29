package com.raltevo.android.vhbuildertools.iz

/** A reward of the loyalty feed, under the name the shared click handler uses. */
typealias RewardBenefit = com.raltevo.android.vhbuildertools.benefit.RewardBenefit

/** A competition of the loyalty feed, under the name the shared click handler uses. */
typealias CompetitionBenefit = com.raltevo.android.vhbuildertools.benefit.CompetitionBenefit
