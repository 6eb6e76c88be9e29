/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing for null or for any value
 * that is not an owner.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCastProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
