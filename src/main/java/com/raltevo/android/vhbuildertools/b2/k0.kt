package com.raltevo.android.vhbuildertools.b2

/**
 * R8's `CompositingStrategy` companion: the strategies as the compiled callers pass them (value class, so plain Ints),
 * lettered in the constants' alphabetical order: [a] Auto, [b] ModulateAlpha, [c] Offscreen (the description's fade,
 * a DstIn blend over its content, needs its own layer).
 */
object k0 {
    const val a: Int = 0
    const val b: Int = 2
    const val c: Int = 1
}
