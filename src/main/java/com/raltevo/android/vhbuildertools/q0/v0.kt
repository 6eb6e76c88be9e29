package com.raltevo.android.vhbuildertools.q0

import androidx.compose.foundation.lazy.rememberLazyListState
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** R8's `LazyListStateKt`: [a] is `rememberLazyListState()` at the position of [composer]. */
object v0 {
    @JvmStatic
    fun a(composer: p): s0 = callComposableForResult(composer) { s0(rememberLazyListState()) }
}
