/*
 * Calls the wrapped producer on every invoke, with no caching of the owner it returns.
 */
package com.raltevo.android.vhbuildertools.account

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
