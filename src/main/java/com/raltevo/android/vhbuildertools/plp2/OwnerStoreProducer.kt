/*
 * Calls the wrapped producer and casts its result to a ViewModelStoreOwner, failing if it is not
 * one.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
