package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.g6.v
import com.raltevo.android.vhbuildertools.g6.z1

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<z1>
) : Function0<Any> {
    override fun invoke(): Any {
        // Reading value creates the owner on the first call; later calls reuse it.
        return this.ownerDelegate.value.v()
    }

}
