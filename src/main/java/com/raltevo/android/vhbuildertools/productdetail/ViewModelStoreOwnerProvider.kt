package com.raltevo.android.vhbuildertools.productdetail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * Provides the view model store owner from the owner producer.
 */
@Suppress("MagicNumber")
class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

    /**
     * Calls the producer on every invoke. The result is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
