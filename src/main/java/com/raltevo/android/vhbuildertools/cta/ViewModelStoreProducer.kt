/*
 * Resolves the lazy store owner on first use and returns what that owner's v() gives on each call.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        return this.ownerDelegate.value.v()
    }

}
