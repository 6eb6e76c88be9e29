/*
 * Forwards each call to the wrapped producer, so nothing is cached and every call asks for the
 * owner again.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
