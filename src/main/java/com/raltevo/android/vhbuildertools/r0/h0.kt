package com.raltevo.android.vhbuildertools.r0

/**
 * R8's `LazyGridItemSpanScope` as the decompiled span lambdas receive it (the real one is sealed, so the copy is
 * its own interface; [a1] is the implementation).
 */
interface h0 {
    val maxCurrentLineSpan: Int

    val maxLineSpan: Int
}
