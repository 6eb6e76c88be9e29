package com.raltevo.android.vhbuildertools.helpers

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import java.io.IOException

/**
 * This failure of a network call as the [ErrorResult] callers show: an I/O failure becomes the
 * connection message, anything else the general error message; the original stays the cause.
 */
fun Exception.toNetworkFailure(): ErrorResult =
    ErrorResult(
        when (this) {
            is IOException -> IOException(BagError.NETWORK_ERROR.message, this)
            else -> wrapGeneralError()
        }
    )

/** This exception wrapped as the general error ("Sorry, something went wrong ..."), kept as the cause. */
fun Exception.wrapGeneralError(): Exception = Exception(BagError.GENERAL_ERROR.message, this)
