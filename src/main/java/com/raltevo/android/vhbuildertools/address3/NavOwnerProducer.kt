package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.g6.z1

/**
 * Pure delegation to ownerProducer, so each call runs the lambda again.
 */
class NavOwnerProducer(private val ownerProducer: () -> z1) : Function0<z1> by ownerProducer
