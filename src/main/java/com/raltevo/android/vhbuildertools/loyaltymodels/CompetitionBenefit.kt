package com.raltevo.android.vhbuildertools.loyaltymodels

/** A competition of the loyalty feed, under the name the loyalty page uses. */
typealias CompetitionBenefit = com.raltevo.android.vhbuildertools.benefit.CompetitionBenefit
