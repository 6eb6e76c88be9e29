package com.raltevo.android.vhbuildertools.bag

import kotlinx.coroutines.CoroutineScope

/** Starts the checkout from the bag page once the customer is known to be signed in. */
class StartCheckoutCoroutine(private val fragment: BagFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startCheckout()
    }
}
