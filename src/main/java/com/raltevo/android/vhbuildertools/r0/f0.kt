package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * R8's `LazyGridItemScope`, the receiver of the decompiled grid item content. The real scope is sealed, so the copy
 * wraps it ([real]); [of] gives the copy of a real scope.
 */
class f0 private constructor(@JvmField val real: LazyGridItemScope) {
    companion object {
        /** The copy of [scope]. */
        @JvmStatic
        fun of(scope: LazyGridItemScope): f0 = f0(scope)
    }
}
