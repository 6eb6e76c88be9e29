/*
 * Returns the viewModelStore of the lazily resolved owner, which forces the Lazy on the first
 * call; an owner that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<Any?>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (this.ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
