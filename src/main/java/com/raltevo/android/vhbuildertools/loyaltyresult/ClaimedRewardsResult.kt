package com.raltevo.android.vhbuildertools.loyaltyresult

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of a claimed-rewards request posted to the loyalty live data: a failure's kind
 * ([errorCode]) with the server's [code] and [message]; all null for a parsed answer.
 */
data class ClaimedRewardsResult(
    val errorCode: BagError? = null,
    val code: Int? = null,
    val message: String? = null,
)
