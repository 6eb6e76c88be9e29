package com.raltevo.android.vhbuildertools.helpers

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import java.io.IOException
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.core.network.SessionExpiredException

/**
 * This failure of a network call as the [ErrorResult] callers show: an I/O failure becomes the
 * connection message, anything else the general error message; the original stays the cause.
 * An unauthorized answer (AuthInterceptor's, once the session has ended or its token was refused)
 * is the [SessionExpiredException] the credit screens check for, kept as it is.
 */
fun Exception.toNetworkFailure(): ErrorResult =
    ErrorResult(
        when (this) {
            is SessionExpiredException -> this
            is HttpException -> if (code() == BagError.UNAUTHORIZED_ERROR.code) SessionExpiredException(BagError.UNAUTHORIZED_ERROR.message) else wrapGeneralError()
            is IOException -> IOException(BagError.NETWORK_ERROR.message, this)
            else -> wrapGeneralError()
        }
    )

/** This exception wrapped as the general error ("Sorry, something went wrong ..."), kept as the cause. */
fun Exception.wrapGeneralError(): Exception = Exception(BagError.GENERAL_ERROR.message, this)
