/*
 * Picks the factory used to create view models: the owner's default factory when the owner
 * supplies one, otherwise the fragment's own default factory. The owner is resolved lazily, on the
 * first call.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelFactoryFallbackLambda(
    private final val fragment: Fragment,
    private final val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val value = this.ownerDelegate.value
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            // A null factory is treated like an owner without a default factory.
            val factory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Fall back to the fragment's own factory when the owner provides none
        return this.fragment.defaultViewModelProviderFactory
    }
}
