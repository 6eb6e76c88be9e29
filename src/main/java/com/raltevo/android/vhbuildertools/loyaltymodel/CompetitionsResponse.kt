package com.raltevo.android.vhbuildertools.loyaltymodel

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of a competitions request. loyalty2.CompetitionsCallback builds a failed call's
 * response from [bagError], the server's [code] and [debugMessage]; a parsed body leaves them null
 * and carries the programme's competitions ([contests], JSON key "contests": GUESSED), which a member's feed lists.
 */
data class CompetitionsResponse(
    val bagError: BagError? = null,
    val code: Int? = null,
    val debugMessage: String? = null,
    val contests: List<com.raltevo.android.vhbuildertools.benefit.CompetitionBenefit>? = null,
) {
    /** The failed call's status code ([code]); null on success. */
    val errorCode: Int?
        get() = code

    /** The failed call's message ([debugMessage]); null on success. */
    val errorMessage: String?
        get() = debugMessage
}
