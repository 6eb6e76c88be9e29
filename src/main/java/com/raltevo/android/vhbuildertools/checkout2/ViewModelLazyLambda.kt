package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
class ViewModelLazyLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The first call initialises the lazy owner; later calls reuse it.
     */
    // Reading the lazy value creates the owner on the first call, and later calls reuse that
    // same owner.
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
