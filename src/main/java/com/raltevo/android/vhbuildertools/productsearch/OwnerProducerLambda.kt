/*
 * Wraps a producer of Any and casts its result to ViewModelStoreOwner, letting a null result pass
 * through as null.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner?> {
    public override operator fun invoke(): ViewModelStoreOwner? {
        return this.ownerProducer() as ViewModelStoreOwner?
    }
}
