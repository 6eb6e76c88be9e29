/*
 * Returns the ViewModelStore from v() on the lazily resolved owner, and the first invoke forces
 * the Lazy.
 */
package com.raltevo.android.vhbuildertools.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
internal class OwnerViewModelProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.v()
    }
}
