/*
 * Supplies CreationExtras for view model creation in this order: the producer's result when a
 * producer exists and returns non-null, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any?>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: run {
            // The lazy owner is only resolved on this fallback path, and an owner that is not a
            // ViewModelStoreOwner throws ClassCastException.
            val owner = this.ownerDelegate.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
