package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.ScopeUpdateScope

/**
 * What `w.x()` (endRestartGroup) returns: setting [d] (alias [block]) to the decompiled restart lambda registers it as
 * the group's recompose block; at each recomposition the lambda gets the composer wrapped as a [w].
 */
class RestartScope internal constructor(private val scope: ScopeUpdateScope) {
    var d: Function2<p, Int, Unit>? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { composer, changed -> value(w.of(composer), changed) }
        }

    var block: Function2<p, Int, Unit>?
        get() = d
        set(value) {
            d = value
        }

    fun updateScope(block: Function2<p, Int, Unit>) {
        d = block
    }
}
