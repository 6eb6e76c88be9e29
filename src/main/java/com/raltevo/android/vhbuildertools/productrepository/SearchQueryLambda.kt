/*
 * Forwards the stored query text and callback to SearchRepository.search as a suspend block, so
 * results arrive through that callback; the scope is unused.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope

internal class SearchQueryLambda(
    private val searchRepository: SearchRepository,
    private val queryText: String,
    private val callback: ResponseCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        searchRepository.search(queryText, callback)
    }
}
