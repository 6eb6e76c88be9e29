/*
 * Calls the wrapped producer on every invoke and returns its result without caching it.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
