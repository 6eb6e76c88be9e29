/*
 * Picks a ViewModelProvider.Factory. It uses p() when the lazily resolved owner is a p and that
 * call returns non-null, and otherwise the fragment's default factory.
 */
package com.raltevo.android.vhbuildertools.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.p
internal class FactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        return if (owner is p)
            owner.p() ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
