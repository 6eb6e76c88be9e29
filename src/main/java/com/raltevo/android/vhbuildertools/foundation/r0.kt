package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's `ColumnScopeInstance` ([a] is the instance): [a] with a modifier is `weight(1f, fill)` (R8 folded the
 * constant weight in), [d] is `align`.
 */
class r0 private constructor() : ColumnScope by Scopes.COLUMN {

    /** `modifier.weight(1f, fill)`. */
    fun a(modifier: Modifier, fill: Boolean): p = p.of(modifier.weight(1f, fill))

    /** `modifier.align(alignment)`. */
    fun d(modifier: Modifier, alignment: Alignment.Horizontal): p = p.of(modifier.align(alignment))

    companion object {
        @JvmField
        val a: r0 = r0()
    }
}
