/*
 * Casts whatever the producer returns to ViewModelStoreOwner on each call; a null result or any
 * other type makes the cast throw.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
