package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.g6.z1

/**
 * Runs the wrapped producer again on every call; nothing is cached.
 */
internal class OwnerProducerLambda(private val ownerProducer: () -> z1) : () -> z1  {
    override fun invoke(): z1 {
        return ownerProducer()
    }

}
