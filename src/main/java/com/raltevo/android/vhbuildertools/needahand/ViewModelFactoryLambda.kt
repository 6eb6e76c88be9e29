package com.raltevo.android.vhbuildertools.needahand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.g6.p

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        if (owner is com.raltevo.android.vhbuildertools.g6.p) {
            // A null result falls through to the fragment's default factory, just as an owner of
            // any other type does.
            owner.p()?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
