/*
 * Forwards composer, key and block to s.remember, with true added as the third argument.
 */
package com.raltevo.android.vhbuildertools.ui

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** rememberComposableLambda (`k40.h.H`) under this name. */
object ComposableLambdas {
    /**
     * Static, so Java callers need no INSTANCE.
     */
    @JvmStatic
    fun rememberComposableLambda(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)
}
