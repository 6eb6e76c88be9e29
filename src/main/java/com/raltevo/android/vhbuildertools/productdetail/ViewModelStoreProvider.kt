package com.raltevo.android.vhbuildertools.productdetail

import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.g6.v
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Returns the view model store of the owner delegate.
 */
@Suppress("MagicNumber")
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<Any> {

    /**
     * Reading the lazy value resolves the owner on the first call, and later calls reuse it.
     */
    override fun invoke(): Any = ownerDelegate.value.v()
}
