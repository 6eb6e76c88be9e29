/*
 * Reads the lazy owner only when invoked, then returns that owner's v() result typed as Any.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
class LazyOwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<Any> {
  override fun invoke(): Any {
    val storeOwner = ownerDelegate.value
    return storeOwner.v()
  }
}
