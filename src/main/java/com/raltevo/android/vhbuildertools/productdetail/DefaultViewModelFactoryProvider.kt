/*
 * Supplies the ViewModel factory. It prefers the owner's default factory when the owner offers a
 * non-null one, and otherwise falls back to the fragment's default factory.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy owner, so invoke must not run before that owner can be
        // resolved.
        val provider = owner.value
        if (provider is HasDefaultViewModelProviderFactory) {
            val defaultFactory = provider.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
