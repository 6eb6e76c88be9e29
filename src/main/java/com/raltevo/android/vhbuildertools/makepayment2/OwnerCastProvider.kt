package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.g6.z1

class OwnerCastProvider(private val ownerProducer: () -> Any?) : () -> z1 {
    override fun invoke(): z1 {
        // The cast fails at runtime when the producer returns null or a non-z1 value.
        return ownerProducer.invoke() as z1
    }
}
