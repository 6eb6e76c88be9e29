package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.g6.z1
import kotlin.jvm.functions.Function0

/**
 * Provides the view model store owner from the owner producer.
 */
@Suppress("MagicNumber")
class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<z1>) : Function0<z1> {

    /**
     * Calls the producer on every invoke. The result is not cached here.
     */
    override fun invoke(): z1 = ownerProducer.invoke()
}
