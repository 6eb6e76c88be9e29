package com.raltevo.android.vhbuildertools.loyaltymodel

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * The outcome of a competitions request. loyalty2.CompetitionsCallback builds a failed call's
 * response from [bagError], the server's [code] and [debugMessage]; a parsed body leaves them null.
 */
data class CompetitionsResponse(
    val bagError: BagError? = null,
    val code: Int? = null,
    val debugMessage: String? = null,
) {
    /** The failed call's status code ([code]); null on success. */
    val errorCode: Int?
        get() = code

    /** The failed call's message ([debugMessage]); null on success. */
    val errorMessage: String?
        get() = debugMessage
}
