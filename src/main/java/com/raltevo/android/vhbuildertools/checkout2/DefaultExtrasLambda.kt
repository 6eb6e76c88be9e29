/*
 * Supplies CreationExtras for creating a view model. A non-null result from the optional producer
 * wins. Otherwise the lazily resolved owner's default extras are used, and CreationExtras.Empty is
 * used if the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The lazy owner is resolved only when there is no producer or it returned null.
        val value = owner.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
