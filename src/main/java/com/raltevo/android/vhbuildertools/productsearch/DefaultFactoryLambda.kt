/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLambda(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val `object`: ViewModelStoreOwner = this.owner.value
        val actDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            `object` as? HasDefaultViewModelProviderFactory
        // The elvis fallback handles owners that do not implement
        // HasDefaultViewModelProviderFactory.
        return actDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
