package com.raltevo.android.vhbuildertools.foundation

import androidx.compose.foundation.layout.RowScope

/** R8's `RowScopeInstance`: the scope the inlined Row bodies give their content ([a] is the instance). */
class g4 private constructor() : f4, RowScope by Scopes.ROW {
    companion object {
        @JvmField
        val a: g4 = g4()
    }
}
