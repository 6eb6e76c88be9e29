package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.loyaltyapi.LoyaltyApi

/*
 * LoyaltyRepository's members under the names its callbacks and requests use. Each live data is
 * the one of the callback field the repository pairs with it: the rewards (balance) answer of
 * balanceCallback, the claimed rewards (points) of pointsCallback and the competitions (account
 * profile) of profileCallback.
 */

/** The loyalty API ([LoyaltyRepository.service]). */
fun LoyaltyRepository.getApi(): LoyaltyApi = service

/** The rewards answers ([LoyaltyRepository.balanceLiveData], fed by [RewardsCallback]). */
fun LoyaltyRepository.getRewardsLiveData(): f0<Any> = balanceLiveData

/** The claimed rewards answers ([LoyaltyRepository.pointsLiveData], fed by [ClaimedRewardsCallback]). */
fun LoyaltyRepository.getClaimedRewardsLiveData(): f0<Any> = pointsLiveData

/** The competitions answers ([LoyaltyRepository.accountLiveData], fed by [CompetitionsCallback]). */
fun LoyaltyRepository.getCompetitionsLiveData(): f0<Any> = accountLiveData

/** The shared repository, or null before [LoyaltyApiProvider] has made it. */
fun LoyaltyRepository.Companion.instanceOrNull(): LoyaltyRepository? =
    try {
        instance
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
