/*
 * Reports a failed Retrofit response to the callback as a suspend block: the HTTP status from
 * response.code() goes with a fixed apology message, and the response body is never read.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.searchapi.SearchResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ErrorResponseLambda(
    private val callback: ResponseCallback,
    private val response: Response<SearchResponse>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.onError(response.code(), "Sorry, something went wrong, please try again later")
    }
}
