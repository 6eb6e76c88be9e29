package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.g6.v
import com.raltevo.android.vhbuildertools.g6.z1
import androidx.lifecycle.ViewModelStore

class OwnerStoreProvider(private val ownerDelegate: Lazy<Any?>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the value runs the lazy initializer once; a non-z1 value fails the cast.
        val owner = ownerDelegate.value as z1
        return owner.v()
    }
}
