/*
 * Resolves the lazy owner and returns its ViewModelStore, failing if the resolved value is not a
 * ViewModelStoreOwner.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
