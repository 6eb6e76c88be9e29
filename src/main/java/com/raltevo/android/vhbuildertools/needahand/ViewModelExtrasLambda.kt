package com.raltevo.android.vhbuildertools.needahand

import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.q

/**
 * Supplies creation extras for a lazily resolved view model owner, preferring the given producer.
 */
class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A supplied producer always wins; the owner delegate is resolved only when no producer
        // was given.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is com.raltevo.android.vhbuildertools.g6.p) {
            owner.q()
        } else {
            com.raltevo.android.vhbuildertools.i6.a.b
        }
    }
}
