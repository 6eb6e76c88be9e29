package com.raltevo.android.vhbuildertools.k40

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** `k40.h` (R8-merged): its Compose runtime part. */
object h {
    /** rememberComposableLambda(key, tracked = true, block) at the position of [composer]. */
    @JvmStatic
    fun H(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)
}
