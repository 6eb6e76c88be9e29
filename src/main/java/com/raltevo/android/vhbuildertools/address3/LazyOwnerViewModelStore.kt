package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.g6.v
import com.raltevo.android.vhbuildertools.g6.z1

class LazyOwnerViewModelStore(private val ownerDelegate: Lazy<z1>) : Function0<Any> {
  override fun invoke(): Any {
    // The lazy owner is resolved on first invocation, not at construction.
    val storeOwner = ownerDelegate.value
    return storeOwner.v()
  }
}
