/*
 * Wraps a ViewModelStoreOwner supplier, calling it again on every invoke without caching.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAltLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
