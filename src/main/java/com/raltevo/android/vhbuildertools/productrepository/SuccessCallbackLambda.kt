/*
 * Delivers a stored list of PredictiveSearchItem to the callback's onSuccess as a suspend block;
 * the list is passed as held and the scope argument is unused.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productsearch.PredictiveSearchItem
import kotlinx.coroutines.CoroutineScope

internal class SuccessCallbackLambda(
    private val callback: ResponseCallback,
    private val responseMapped: List<PredictiveSearchItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.onSuccess(responseMapped)
    }
}
