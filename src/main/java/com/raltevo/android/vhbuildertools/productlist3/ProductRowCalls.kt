/*
 * Runs an item block of type s as the content of Compose's LazyListScope items call, once per
 * index, with contentType passed through.
 */
package com.raltevo.android.vhbuildertools.productlist3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** R8's `LazyListScope.items(count, contentType, itemContent)` with a decompiled item block ([ProductRowBuilderLambda]). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.d(count: Int, contentType: (Int) -> Any?, itemContent: s) {
    // The cast is unchecked, so a block of any other function shape fails here with a
    // ClassCastException.
    val content = (itemContent as Function4<LazyItemScope, Int, p, Int, Unit>).asComposable()
    // Each item gets this LazyItemScope and its index.
    items(count, contentType = contentType) { index -> content(this, index) }
}
