/*
 * Coroutine body that hands an already parsed list of parcel shops to the callback's onSuccess,
 * with no timer or error handling.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import kotlinx.coroutines.CoroutineScope

internal class CreditCardSuccessLambda(private val callback: ResponseCallback, private val result: List<ParcelShop>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onSuccess(result)
    }
}
