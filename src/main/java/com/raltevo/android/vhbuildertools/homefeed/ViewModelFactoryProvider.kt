package com.raltevo.android.vhbuildertools.homefeed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.lifecycle.HasDefaultViewModelProviderFactory
/**
 * Provides the correct view model factory for view models in the Fragment hierarchy, based on whether
 * the owner of the view model provides its own default factory
 *
 * @param fragment The fragment the view model is seen from
 * @param ownerDelegate Delegate to the owner of the view model, behind a lazy block
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's own default factory when it has one, otherwise the fragment's. Reading
     * ownerDelegate.value here resolves the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
