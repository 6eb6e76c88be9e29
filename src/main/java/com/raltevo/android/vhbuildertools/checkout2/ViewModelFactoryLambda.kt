/*
 * Chooses the ViewModelProvider.Factory for a view model. It prefers the lazily resolved owner's
 * default factory and otherwise uses the fragment's own default factory.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        // This is reached when the owner does not implement HasDefaultViewModelProviderFactory or
        // gives no factory.
        return fragment.defaultViewModelProviderFactory
    }
}
