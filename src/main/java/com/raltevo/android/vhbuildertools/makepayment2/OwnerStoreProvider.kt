/*
 * Reads the lazy owner, casts it to ViewModelStoreOwner and returns its v() result. A value that
 * is not an owner makes the cast throw.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
import androidx.lifecycle.ViewModelStore

class OwnerStoreProvider(private val ownerDelegate: Lazy<Any?>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.v()
    }
}
