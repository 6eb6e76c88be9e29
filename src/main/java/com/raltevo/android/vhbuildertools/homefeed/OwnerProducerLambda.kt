/*
 * Wraps a function producing a ViewModelStoreOwner as a Function0 class; every invoke calls it
 * again.
 */
package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
