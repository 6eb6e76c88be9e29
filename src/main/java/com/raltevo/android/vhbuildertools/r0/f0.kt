package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * R8's `LazyGridItemScope`, the receiver of the decompiled grid item content. It is the real scope too, so [of] gives
 * a real scope this name when real grid content hands one to decompiled content.
 */
interface f0 : LazyGridItemScope {
    companion object {
        /** [scope] as an `f0`. */
        @JvmStatic
        fun of(scope: LazyGridItemScope): f0 = scope as? f0 ?: object : f0, LazyGridItemScope by scope {}
    }
}
