/*
 * Picks a ViewModelProvider.Factory from the lazily resolved owner when that owner is a p and
 * yields a non-null factory. Otherwise it falls back to the fragment's default factory.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.p
class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Any?>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws if the lazy value is not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        if (owner is p) {
            val factory = owner.p()
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
