/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore; later calls reuse that
 * same owner.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
