package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.g6.z1

internal class OwnerProducerWrapper(
    private val ownerProducer: () -> z1
) : () -> z1 {
    /**
     * The producer is called on every invocation; nothing is cached.
     */
    override fun invoke(): z1 {
        return ownerProducer.invoke()
    }
}
