package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.g6.v
import com.raltevo.android.vhbuildertools.g6.z1

/**
 * The first call forces the lazy value; later calls reuse it.
 */
internal class ViewModelStoreOwnerLambda(private val ownerDelegate: Lazy<z1>) : () -> Any {
    override fun invoke(): Any {
        return ownerDelegate.value.v()
    }
}
