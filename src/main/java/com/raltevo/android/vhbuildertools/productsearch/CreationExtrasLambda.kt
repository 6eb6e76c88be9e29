/*
 * Supplies the CreationExtras used to create a ViewModel. The caller's producer wins when it
 * returns a value; otherwise the owner's default extras are used, otherwise CreationExtras.Empty.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras?>? = this.extrasProducer
        if (function0 != null) {
            val extras: CreationExtras? = function0.invoke()
            // A producer that returns null falls through to the owner's defaults, just like a
            // missing producer.
            if (extras != null) {
                return extras
            }
        }
        // Reading the Lazy here resolves the owner only when the producer gave nothing.
        val value: ViewModelStoreOwner = this.owner.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            value as? HasDefaultViewModelProviderFactory
        // Empty covers owners without default extras, so the result is never null.
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
