package com.raltevo.android.vhbuildertools.j3

/**
 * R8's `LineHeightStyle.Alignment`, kept as its top ratio: [c] Top, [d] Center, [e] Proportional, [f] Bottom (R8
 * named the constants in declaration order after the companion and the stability flag).
 */
object p {
    @JvmField val c: Float = 0f
    @JvmField val d: Float = 0.5f
    @JvmField val e: Float = -1f
    @JvmField val f: Float = 1f
}
