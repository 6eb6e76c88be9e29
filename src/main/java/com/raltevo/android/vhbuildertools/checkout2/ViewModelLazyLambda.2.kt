package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.lifecycle.ViewModelStore
import com.raltevo.android.vhbuildertools.lifecycle.ViewModelStoreOwner

class ViewModelLazyLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value creates the owner on the first call, and later calls reuse that
        // same owner.
        return ownerDelegate.value.viewModelStore
    }
}
