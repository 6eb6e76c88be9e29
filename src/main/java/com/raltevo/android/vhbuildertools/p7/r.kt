package com.raltevo.android.vhbuildertools.p7

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * R8-renamed [NavBackStackEntry], delegating to the real [entry]: `q0` is its destination. Like the real entry it
 * owns a view-model store with default factory and extras, so view models can be scoped to it; two wrappers of one
 * entry are equal.
 */
data class r(val entry: NavBackStackEntry) : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory by entry {
    val q0: q1
        get() = q1(entry.destination)
}
