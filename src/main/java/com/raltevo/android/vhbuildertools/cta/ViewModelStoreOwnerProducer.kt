package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.g6.z1

class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<z1> {
    override fun invoke(): z1 {
        // Unchecked cast: a producer returning another type throws ClassCastException here.
        return ownerProducer.invoke() as z1
    }
}
