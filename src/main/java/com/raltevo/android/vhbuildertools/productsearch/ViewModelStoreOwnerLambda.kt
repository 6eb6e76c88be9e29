/*
 * Resolves the lazy owner and returns its ViewModelStore; the cast requires the owner to resolve
 * to a non-null value.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val owner: Lazy<ViewModelStoreOwner?>) :
    Function0<Any?> {
    public override operator fun invoke(): Any {
        return (this.owner.value as ViewModelStoreOwner).viewModelStore
    }
}
