package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.v1.p

/** R8's `BoxScope`: [a] is `align`. It is the real [BoxScope] too; [of] gives a real scope this member. */
interface k0 : BoxScope {

    /** `modifier.align(alignment)`. */
    fun a(modifier: Modifier, alignment: Alignment): p = p.of(modifier.align(alignment))

    companion object {
        /** The scope the inlined Box bodies give their content. */
        @JvmField
        val INSTANCE: k0 = of(Scopes.BOX)

        /** [scope] as a `k0`. */
        @JvmStatic
        fun of(scope: BoxScope): k0 = scope as? k0 ?: object : k0, BoxScope by scope {}
    }
}
