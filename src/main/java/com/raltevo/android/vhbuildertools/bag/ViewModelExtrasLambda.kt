/*
 * Supplies CreationExtras for building a view model, preferring the optional producer and falling
 * back to the lazily resolved owner.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.q

class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, moves on to the owner; only then is
        // ownerDelegate's value resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner of type p supplies the extras through q(); any other owner gets the fixed value
        // i6.a.b.
        return if (owner is com.raltevo.android.vhbuildertools.g6.p) {
            owner.q()
        } else {
            com.raltevo.android.vhbuildertools.i6.a.b
        }
    }
}
