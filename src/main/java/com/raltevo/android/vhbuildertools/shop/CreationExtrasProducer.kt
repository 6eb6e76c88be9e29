/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the explicit producer's result. It
 * falls back to the owner's default extras when the owner offers them, and otherwise to
 * CreationExtras.Empty.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Returns early only on a non-null result; a null producer or a null result falls through,
        // and only then is the lazy owner resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
