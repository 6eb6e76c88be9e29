/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved only when invoke
 * is first called.
 */
package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
