/*
 * Calls the wrapped producer and casts its result; any result that isn't a ViewModelStoreOwner
 * makes the cast throw ClassCastException.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
