/*
 * Chooses the view model factory: an owner of type p supplies one through p(), and every other
 * owner falls back to the fragment's default factory.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.g6.p

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on the first call; later calls reuse
        // that owner.
        val owner = ownerDelegate.value
        return (owner as? com.raltevo.android.vhbuildertools.g6.p)?.p()
            ?: fragment.defaultViewModelProviderFactory
    }
}
