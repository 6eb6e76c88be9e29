package com.raltevo.android.vhbuildertools.ud

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/** An R8-merged class of inlined-layout helpers; the one served here: [n]. */
object a {

    /**
     * The tail of an inlined `Layout` whose content is a decompiled `(composer, changed)` lambda: runs [content]
     * with [changed], then closes two groups, `end(isNode)` with [first] (the content group) and [second] (the node).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(changed: Int, content: Function2<*, *, *>, composer: p, first: Boolean, second: Boolean) {
        (content as Function2<p, Int, Unit>).invoke(composer, changed)
        val c = composer as w
        c.v(first)
        c.v(second)
    }
}
