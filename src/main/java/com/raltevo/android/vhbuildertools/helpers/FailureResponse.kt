package com.raltevo.android.vhbuildertools.helpers

import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.vu.w1
import retrofit2.HttpException

/**
 * This unsuccessful response as an [ErrorResult]: its exception is Retrofit's [HttpException],
 * which carries the status code and the response (with its error body).
 */
fun <T> w1<T>.toFailureResponse(): ErrorResult = ErrorResult(HttpException(delegate))
