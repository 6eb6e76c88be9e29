/*
 * Each call reads the lazy owner, which initializes it on first access and reuses it afterwards,
 * then returns v() on it as Any.
 */
package com.raltevo.android.vhbuildertools.needahand

import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
internal class ViewModelStoreOwnerLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): Any {
        return ownerDelegate.value.v()
    }
}
