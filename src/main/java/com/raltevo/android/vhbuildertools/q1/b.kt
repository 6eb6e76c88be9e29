package com.raltevo.android.vhbuildertools.q1

/**
 * The end-of-chain marker of the persistent ordered collections' links (kotlinx.collections.immutable's
 * `EndOfChain`, as Compose's runtime copies it): a link whose previous or next element is missing points
 * here ([com.raltevo.android.vhbuildertools.pair.ObjectPair], p1.c). Java reads the instance as `b.a`.
 */
object b {
    @JvmField
    val a: b = this
}
