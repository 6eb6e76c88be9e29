package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.g6.z1

/**
 * Delegates invoke to the given lambda, adding no behavior of its own.
 */
class OwnerProducer(private val ownerProducer: () -> z1) : Function0<z1> by ownerProducer
