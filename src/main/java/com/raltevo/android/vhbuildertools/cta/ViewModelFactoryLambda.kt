/*
 * Builds a ViewModelProvider.Factory on demand, preferring the owner's own default factory over
 * the activity's.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.fragment.app.c
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.lifecycle.HasDefaultViewModelProviderFactory
class ViewModelFactoryLambda(
    private val activity: c,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = when {
        // Reading owner.value resolves the Lazy the first time. If the owner's factory is null,
        // the activity's factory is used instead.
        owner.value is HasDefaultViewModelProviderFactory ->
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: activity.defaultViewModelProviderFactory

        else -> activity.defaultViewModelProviderFactory
    }
}
