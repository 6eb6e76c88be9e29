/*
 * Wraps an owner-producing function. Each call runs that function again, and nothing is cached
 * here.
 */
package com.raltevo.android.vhbuildertools.needahand

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner  {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
