package com.raltevo.android.vhbuildertools.r0

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * R8's `LazyGridItemSpanScopeImpl`: the span scope handed to the decompiled span lambdas, read from the grid's
 * real scope. R8 made its line spans static: [a] the current line's, [b] the grid's, set by [of].
 */
class a1 private constructor() : h0 {

    override val maxCurrentLineSpan: Int get() = a

    override val maxLineSpan: Int get() = b

    companion object {
        @JvmField
        var a: Int = 0

        @JvmField
        var b: Int = 0

        private val instance = a1()

        /** The scope copy, with the static spans set from [real]. */
        @JvmStatic
        fun of(real: LazyGridItemSpanScope): a1 {
            a = real.maxCurrentLineSpan
            b = real.maxLineSpan
            return instance
        }
    }
}
