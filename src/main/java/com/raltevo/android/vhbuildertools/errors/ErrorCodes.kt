package com.raltevo.android.vhbuildertools.errors

import com.raltevo.android.vhbuildertools.cart.BagError

/**
 * Tells which failure codes of the bag and checkout services end the page they happen on
 * ("fatal": the failure's ApiFailObject closes the page when its dialog is cancelled).
 * A page cannot go on when the bag session or the cart it works on is gone, or when the
 * sign-in has expired; any other failure leaves the page open for a retry.
 */
object ErrorCodes {

    private val FATAL_CODES = setOf(
        BagError.NO_CACHE_OBJECT.code,
        BagError.NO_CART_OBJECT.code,
        BagError.UNAUTHORIZED_ERROR.code,
    )

    /** Whether a failure with [code] closes the page. */
    @JvmStatic
    fun isFatalError(code: Int): Boolean = code in FATAL_CODES

    /** Whether a failed session-details update with [code] closes the page: as [isFatalError]. */
    @JvmStatic
    fun isFatalUpdateError(code: Int): Boolean = isFatalError(code)
}
